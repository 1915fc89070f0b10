package com.welravel.sportnews.feature.match_play.inject;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import h.c.d_2;
import h.c.f_2;

public final class MatchPlayNavigationProvider implements d_2<NavigationElement> {

  /**
   * Returns the module's NavigationElement. Null is not allowed, as the message passed with it
   * states.
   */
  public static NavigationElement provideNavigationElement(MatchPlayModule instance) {
    NavigationElement navigationElement = instance.getNavigationElement();
    f_2.c(navigationElement, "Cannot return null from a non-@Nullable @Provides method");
    return navigationElement;
  }
}
