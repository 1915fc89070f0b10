package com.welravel.digitalcontent.brightcoveplayer.data;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.network.HttpRequestConfig;
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams;

import j.a.n_2;
import j.a.p_2;

import l.y.d.l_2;

/**
 * Each call to a starts a new catalog lookup by reference id with the prepared config. The emitter
 * is handed to VideoCallback, which reports the outcome.
 */
public final class VideoSubscriber<T> implements p_2<T> {
    private final Catalog catalog;
    private final VideoParams videoParams;
    private final HttpRequestConfig config;

    public VideoSubscriber(Catalog catalog, VideoParams videoParams, HttpRequestConfig config) {
        this.catalog = catalog;
        this.videoParams = videoParams;
        this.config = config;
    }

    @Override
    public final void a(n_2<T> it) {
        l_2.f(it, "it");
        catalog.findVideoByReferenceID(videoParams.getVideoReferenceId(), config, new VideoCallback(it));
    }
}
