package com.welravel.sportnews.feature.match_play.inject;

import h.c.d_2;
import h.c.f_2;

public final class MatchPlayKeyProvider implements d_2<String> {

  /**
   * Returns the module's key, which must be non-null for this provider.
   */
  public static String provideKey(MatchPlayModule instance) {
    String key = instance.getKey();
    f_2.c(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }
}
