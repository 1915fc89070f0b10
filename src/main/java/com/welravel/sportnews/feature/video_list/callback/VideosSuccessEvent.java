/*
 * Event that carries the fetched video items, the request URL and a cache flag, and lets a
 * listener drop items a VideoDeserializer does not allow.
 */
package com.welravel.sportnews.feature.video_list.callback;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.video.VideoDeserializer;

import shared.core.app.network.events.BaseEvent;

import java.util.List;

public final class VideosSuccessEvent extends BaseEvent {

    private final List<? extends ConfigIndexItem> videos;
    private final String url;
    private final boolean cached;

    public VideosSuccessEvent(List<Article> videos, String url, boolean cached) {
        this.videos = videos;
        this.url = url;
        this.cached = cached;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Filters in place and returns the same list, or null when no list was set; each item is cast
     * to Article before the deserializer checks it.
     */
    public List<? extends ConfigIndexItem> filterVideos(VideoDeserializer deserializer) {
        // 1. filter videos
        if(videos != null) {
            for (int i = 0; i < videos.size(); i++) {
                if (!deserializer.isArticleAllowed((Article) videos.get(i))) {
                    videos.remove(videos.get(i));
                    // Steps back after a removal so the element that shifted into slot i is
                    // checked next; e.g. removing index 1 of [a, b, c] moves c to index 1, which
                    // the loop then revisits.
                    i--;
                }
            }
            // 2. return filtered
            return videos;
        }
        return null;
    }

    public boolean isCached() {
        return cached;
    }
}
