/*
 * Returns the module's sport code string, throwing NullPointerException through Dagger's
 * Preconditions when it is null.
 */
package com.welravel.sportnews.feature.schedules.di;

import dagger.internal.Preconditions;

public final class SportCodeFactory {
  public static String provideSportCode(SchedulesModule module) {
    String provided = module.provideSportCode();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
