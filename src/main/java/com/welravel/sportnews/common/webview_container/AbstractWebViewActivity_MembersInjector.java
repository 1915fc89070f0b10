/*
 * Writes the toolbar helper straight into the activity's package-private field, so it must stay in
 * that package.
 */
package com.welravel.sportnews.common.webview_container;

import com.welravel.sportnews.navigation.NavigationViews;

public final class AbstractWebViewActivity_MembersInjector {
  public static void injectToolbarHelper(AbstractWebViewActivity instance,
      NavigationViews toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
