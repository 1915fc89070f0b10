package com.welravel.sportnews.feature.video_list;

import com.welravel.sportnews.navigation.NavigationViews;

/**
 * Sets the VideoListActivity field that its toolbar styling reads.
 */
public final class VideoListActivity_MembersInjector {

    public static void injectNavigator(VideoListActivity instance, NavigationViews navigator) {
        instance.navigator = navigator;
    }
}
