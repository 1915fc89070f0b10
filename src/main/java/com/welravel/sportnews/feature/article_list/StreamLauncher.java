/*
 * Starts playback from a host activity, either for a live stream event or for any list item,
 * passing along a label for where the request came from.
 */
package com.welravel.sportnews.feature.article_list;

import android.app.Activity;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.live_event_tile.network.models.LiveStreamEvent;

public interface StreamLauncher {
    void launchLiveStream(Activity activity, LiveStreamEvent item, String location);

    void launchStream(Activity activity, ConfigIndexItem item, String eventSource);
}
