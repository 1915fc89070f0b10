/*
 * Decides whether a video's subscription package blocks the current user, and turns that decision
 * into a warning text or a string resource. getPackageState is the one decision point, and the
 * title, access-level, warning and resource methods all call it. Only DEVideo metadata is
 * inspected: other metadata yields an empty title or state 0, and carousel items are first wrapped
 * in a new DEVideo. Bundesliga gets its own warning, and every other package name gets the general
 * sports warning.
 */
package com.welravel.sportnews.feature.video_list;

import android.content.Context;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.SubscriptionManager;
import com.welravel.sportnews.feature.video_list.network.models.DEVideo;
import com.welravel.sportnews.network.model.video.VideoMetadata;

import de.sky.sportnews.R;

import app.carousel.model.CarouselVideoItem;

public class PackageWarningResolver implements VideoRenderer {
    private final JwtLoginSession loginManager;
    private final SubscriptionManager featureToggles;

    public PackageWarningResolver(JwtLoginSession loginManager, SubscriptionManager featureToggles) {
        this.loginManager = loginManager;
        this.featureToggles = featureToggles;
    }

    @Override
    public String getVideoTitle(Context context, VideoMetadata videoMetadata) {
        if (!(videoMetadata instanceof DEVideo)) {
            return "";
        }
        DEVideo plusVideo = (DEVideo) videoMetadata;
        String pkg = plusVideo.getSubscriptionPackage();
        return getPackageWarning(context, pkg);
    }

    @Override
    public int getAccessLevel(VideoMetadata videoMetadata) {
        if (!(videoMetadata instanceof DEVideo)) {
            return 0;
        }
        DEVideo plusVideo = (DEVideo) videoMetadata;
        String pkg = plusVideo.getSubscriptionPackage();
        return getPackageState(pkg);
    }

    @Override
    public int getEntitlementState(CarouselVideoItem item) {
        // Wrapping the carousel item lets it go through the same DEVideo package lookup as list
        // videos.
        return getAccessLevel(new DEVideo(item));
    }

    public String getPackageWarning(Context context, String pkg) {
        int state = getPackageState(pkg);
        // Only state 1 (logged out) and state 3 (logged in without the package) warn. pkg is
        // non-null past this test, because a null or empty package gives state 0.
        if (state != 1 && state != 3)
            return "";
        else
            return context.getString((pkg.equals("Sky Bundesliga")) ?
                    R.string.video_warning_no_bundesliga_package :
                    R.string.video_warning_no_skysports_package);
    }

    public int getArticleWarningResource(CarouselVideoItem item) {
        // A null item and a null package both reach getPackageState as null, which gives state 0
        // and so resource 0.
        return getWarningResource(null, item != null && item.getDeSubscriptionPackage() != null ? item.getDeSubscriptionPackage() : null);
    }

    public int getWarningResource(VideoMetadata metadata, String pkg) {
        int state = getPackageState(pkg);
        int resource = 0;
        if (state == 1 || state == 3) {
            // The match is exact and case-sensitive, so "sky bundesliga" would get the general
            // sports warning.
            resource = (pkg.equals("Sky Bundesliga")) ?
                    R.string.video_warning_no_bundesliga_package :
                    R.string.video_warning_no_skysports_package;
        }
        return resource;
    }

    /**
     * Returns 0 if there is no package, 1 if the user is not logged in, 2 if the user has the
     * package, 3 if it should show a package warning.
     *
     * @param pkg The package to check, may be null or empty
     * @return int access level for resource
     */
    public int getPackageState(String pkg) {
        // The empty check runs before the login check, so a video with no package never warns a
        // logged-out user.
        if (pkg == null || pkg.length() == 0) {
            return 0;
        } else if (!loginManager.isLoggedIn()) {
            return 1;
        } else {
            if (featureToggles.hasSubscription(pkg)) {
                return 2;
            } else {
                return 3;
            }
        }
    }
}
