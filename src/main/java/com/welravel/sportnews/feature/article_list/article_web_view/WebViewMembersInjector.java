package com.welravel.sportnews.feature.article_list.article_web_view;

import com.welravel.sportnews.feature.login.JwtLoginSession;

import dagger.MembersInjector;

/**
 * Despite its name, this injects into MatchNotificationDialog, whose fields must stay non-private.
 */
public final class WebViewMembersInjector implements MembersInjector<MatchNotificationDialog> {
    public static void injectFlavourUser(MatchNotificationDialog instance, JwtLoginSession flavourUser) {
        instance.flavourUser = flavourUser;
    }

    public static void injectUrbanAirshipManager(MatchNotificationDialog instance, g.c.h.k.k_2 urbanAirshipManager) {
        instance.urbanAirshipManager = urbanAirshipManager;
    }
}
