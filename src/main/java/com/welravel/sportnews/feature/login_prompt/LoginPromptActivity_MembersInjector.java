/*
 * Static setters that assign each injectable field of a LoginPromptActivity, one setter per field.
 * The injection component calls them when onCreate asks to be injected. Because they write
 * package-private fields directly, the fields must keep that visibility and this class must stay
 * in the same package.
 */
package com.welravel.sportnews.feature.login_prompt;

import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.AppUtils2;

import app.sport.video.consent.events.EventManager;

public final class LoginPromptActivity_MembersInjector {

    public static void injectAnalyticsTracker(LoginPromptActivity instance, EventManager analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectImageLoader(LoginPromptActivity instance, GlideRequests imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectNavigator(LoginPromptActivity instance, NavigationViews navigator) {
        instance.navigator = navigator;
    }

    public static void injectLayoutDirectionHelper(LoginPromptActivity instance, AppUtils layoutDirectionHelper) {
        instance.layoutDirectionHelper = layoutDirectionHelper;
    }

    public static void injectImageSizeProvider(LoginPromptActivity instance, AppUtils2 imageSizeProvider) {
        instance.imageSizeProvider = imageSizeProvider;
    }
}
