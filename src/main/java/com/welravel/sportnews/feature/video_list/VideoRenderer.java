/*
 * Adds per-video title text and an integer access level to entitlement state, for row rendering
 * and selection.
 */
package com.welravel.sportnews.feature.video_list;

import android.content.Context;

import com.welravel.sportnews.network.model.video.VideoMetadata;

import app.carousel.contract.EntitlementStateProvider;

public interface VideoRenderer extends EntitlementStateProvider {

    String getVideoTitle(Context context, VideoMetadata videoMetadata);

    int getAccessLevel(VideoMetadata videoMetadata);
}
