/*
 * Static setters that write injected dependencies into LogInActivity's protected fields, one
 * setter per field. Each setter assigns directly, so calling one again replaces the earlier value.
 * These fields must be set before the activity uses them, which its onCreate does by injecting
 * first.
 */
package com.welravel.sportnews.feature.login;

import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.daldelia.apps.utils.Validator;

import app.sport.video.consent.events.EventManager;

public final class LogInActivityMembersInjector {

    public static void injectLoginRepository(LogInActivity instance, EventManager loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectPresenter(LogInActivity instance, LogInPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectNavUtils(LogInActivity instance, NavigationViews navUtils) {
        instance.navUtils = navUtils;
    }

    public static void injectNetworkChecker(LogInActivity instance, ConnectivityChecker networkChecker) {
        instance.networkChecker = networkChecker;
    }

    public static void injectValidator(LogInActivity instance, Validator validator) {
        instance.validator = validator;
    }
}
