/*
 * Hands the module's navigation element to the injector, using Dagger's Preconditions.checkNotNull
 * so that a module built with a null element fails here with a NullPointerException.
 */
package com.welravel.sportnews.feature.match_play.inject;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import dagger.internal.Preconditions;

public final class MatchPlayNavigationProvider {

  public static NavigationElement provideNavigationElement(MatchPlayModule instance) {
    NavigationElement navigationElement = instance.getNavigationElement();
    Preconditions.checkNotNull(navigationElement, "Cannot return null from a non-@Nullable @Provides method");
    return navigationElement;
  }
}
