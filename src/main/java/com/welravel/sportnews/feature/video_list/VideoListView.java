/*
 * Callbacks the presenter drives: showing the list with a renderer, reporting clicks, showing a
 * message resource and asking for login before a video plays, plus a context for resources.
 */
package com.welravel.sportnews.feature.video_list;

import android.content.Context;
import android.widget.ImageView;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.network.model.video.VideoMetadata;

import java.util.List;

public interface VideoListView {

    void showVideos(List<? extends ConfigIndexItem> videos, VideoRenderer subscriptionManager);

    void onVideoClicked(VideoMetadata video, ImageView imageView);

    Context getContext();

    void showMessage(int messageId);

    void playVideo(VideoMetadata videoMetadata);
}
