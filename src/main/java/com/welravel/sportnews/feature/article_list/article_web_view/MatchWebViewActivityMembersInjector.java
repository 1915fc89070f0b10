/*
 * Static setters that fill a MatchWebViewActivity's injected fields one at a time: the login
 * session, the fixture notification helper kept as presenter, the snackbar presenter and the push
 * notification manager kept as urbanAirshipManager. Each call overwrites its field without any
 * checks.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.ManageTeamsSnackbarPresenter;

import app.sport.video.consent.PushNotificationManager;

public final class MatchWebViewActivityMembersInjector {
    public static void injectUser(MatchWebViewActivity instance, JwtLoginSession user) {
        instance.user = user;
    }

    public static void injectPresenter(MatchWebViewActivity instance, FixtureNotificationHelper presenter) {
        instance.presenter = presenter;
    }

    public static void injectSnackbarManager(MatchWebViewActivity instance, ManageTeamsSnackbarPresenter snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }

    public static void injectUrbanAirshipManager(MatchWebViewActivity instance, PushNotificationManager urbanAirshipManager) {
        instance.urbanAirshipManager = urbanAirshipManager;
    }
}
