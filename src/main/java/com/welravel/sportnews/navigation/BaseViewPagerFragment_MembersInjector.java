/*
 * Static setters through which the injector fills the two package-visible injected fields of a
 * BaseViewPagerFragment, which is why this class sits in the same package.
 */
package com.welravel.sportnews.navigation;

import com.welravel.navigation.NavigationRouter;


public final class BaseViewPagerFragment_MembersInjector {

  public static void injectNavigationRegistry(BaseViewPagerFragment instance, NavigationRouter navigationRegistry) {
    instance.navigationRegistry = navigationRegistry;
  }

  public static void injectNavigator(BaseViewPagerFragment instance, NavigationViews navigator) {
    instance.navigator = navigator;
  }
}
