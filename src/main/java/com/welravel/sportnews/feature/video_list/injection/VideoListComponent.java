/*
 * Declares the entry point that fills a VideoListFragment's injected members.
 */
package com.welravel.sportnews.feature.video_list.injection;

import com.welravel.sportnews.feature.video_list.VideoListFragment;

public interface VideoListComponent {
    void inject(VideoListFragment videoList);
}
