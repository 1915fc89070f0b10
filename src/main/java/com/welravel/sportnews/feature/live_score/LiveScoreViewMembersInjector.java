/*
 * Static setters that write dependencies into LiveScoreView fields. Method names do not match the
 * fields they set; for example, injectVideoNavigator stores a GlideRequests in glide, and
 * injectUserSession stores a PushNotificationManager in urbanAirshipManager. Each call replaces
 * the field with no null check.
 */
package com.welravel.sportnews.feature.live_score;

import com.welravel.sportnews.feature.fixtures.FixtureTagManager;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;

import app.sport.video.consent.PushNotificationManager;

public final class LiveScoreViewMembersInjector {
  /**
   * The DateHelper passed in goes to the field named dateUtils.
   */
  public static void injectUtils(LiveScoreView instance, DateHelper dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectFixturesNavigator(LiveScoreView instance,
      FixtureTagManager fixtureNotificationsManager) {
    instance.fixtureNotificationsManager = fixtureNotificationsManager;
  }

  /**
   * The JwtLoginSession passed here becomes flavourUser, although the method name mentions a login
   * manager.
   */
  public static void injectLoginManager(LiveScoreView instance, JwtLoginSession flavourUser) {
    instance.flavourUser = flavourUser;
  }

  public static void injectVideoNavigator(LiveScoreView instance, GlideRequests glide) {
    instance.glide = glide;
  }

  public static void injectUserSession(LiveScoreView instance, PushNotificationManager urbanAirshipManager) {
    instance.urbanAirshipManager = urbanAirshipManager;
  }
}
