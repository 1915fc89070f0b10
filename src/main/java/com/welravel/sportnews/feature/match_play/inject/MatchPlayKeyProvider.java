/*
 * Returns the key held by MatchPlayModule, throwing a NullPointerException instead of ever
 * supplying a null key.
 */
package com.welravel.sportnews.feature.match_play.inject;

import dagger.internal.Preconditions;

public final class MatchPlayKeyProvider {

  public static String provideKey(MatchPlayModule instance) {
    String key = instance.getKey();
    Preconditions.checkNotNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }
}
