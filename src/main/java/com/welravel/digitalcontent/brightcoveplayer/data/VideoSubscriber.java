/*
 * Runs a Brightcove catalog lookup by the params' video reference ID whenever a Single built on it
 * is subscribed. Results are reported through a VideoCallback bound to that subscriber's emitter.
 * The catalog, params and config are fixed at construction and reused for every subscription.
 */
package com.welravel.digitalcontent.brightcoveplayer.data;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.network.HttpRequestConfig;
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSubscriber<T> implements SingleOnSubscribe<T> {
    private final Catalog catalog;
    private final VideoParams videoParams;
    private final HttpRequestConfig config;

    public VideoSubscriber(Catalog catalog, VideoParams videoParams, HttpRequestConfig config) {
        this.catalog = catalog;
        this.videoParams = videoParams;
        this.config = config;
    }

    @Override
    public final void subscribe(SingleEmitter<T> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        catalog.findVideoByReferenceID(videoParams.getVideoReferenceId(), config, new VideoCallback(it));
    }
}
