/*
 * Adapts one stream URL, fixed at construction, to VideoSource: the observable emits a Video built
 * from that URL, with the delivery type taken from the URL.
 */
package com.welravel.digitalcontent.brightcoveplayer.data;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.welravel.digitalcontent.brightcoveplayer.VideoSource;

import io.reactivex.Single;

/**
 * A live stream played straight from its URL: no token and no catalog lookup.
 */
public final class LiveStreamSource implements VideoSource {
    private final String liveStreamUrl;

    public LiveStreamSource(String liveStreamUrl) {
        this.liveStreamUrl = liveStreamUrl;
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public void stop() {
    }

    @Override
    public Single<Video> getVideoObservable() {
        // The Video is made when this method runs, not on subscribe, since Single.just takes a
        // finished value.
        return Single.just(Video.createVideo(liveStreamUrl, DeliveryType.fromUrl(liveStreamUrl)));
    }
}
