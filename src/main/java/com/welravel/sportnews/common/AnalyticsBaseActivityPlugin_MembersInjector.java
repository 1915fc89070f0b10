/*
 * Writes the given LifecycleEventHandler straight into the omnitureAnalytics field of an
 * AnalyticsBaseActivityPlugin, with no null check.
 */
package com.welravel.sportnews.common;

import app.analytics.events.LifecycleEventHandler;

public final class AnalyticsBaseActivityPlugin_MembersInjector
    {

  public static void injectAnalyticsTracker(AnalyticsBaseActivityPlugin instance,
                                            LifecycleEventHandler omnitureAnalytics) {
    instance.omnitureAnalytics = omnitureAnalytics;
  }
}
