/*
 * Static setters that write the login session and the push notification manager into a
 * MatchNotificationDialog's fields, one per call; the class name does not name the dialog it
 * targets.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import com.welravel.sportnews.feature.login.JwtLoginSession;

import app.sport.video.consent.PushNotificationManager;

public final class WebViewMembersInjector {
    public static void injectFlavourUser(MatchNotificationDialog instance, JwtLoginSession flavourUser) {
        instance.flavourUser = flavourUser;
    }

    public static void injectUrbanAirshipManager(MatchNotificationDialog instance, PushNotificationManager urbanAirshipManager) {
        instance.urbanAirshipManager = urbanAirshipManager;
    }
}
