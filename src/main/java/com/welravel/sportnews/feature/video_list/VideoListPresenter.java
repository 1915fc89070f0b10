/*
 * Contract the video list uses to attach, detach and forward selections.
 */
package com.welravel.sportnews.feature.video_list;

import com.welravel.sportnews.network.model.video.VideoMetadata;

public interface VideoListPresenter {

    void detach();

    void attach(VideoListView view);

    void selectVideo(VideoMetadata video);

}
