/*
 * Builds the Brightcove catalog and request configuration for one video and wraps a lookup by
 * reference ID in an RxJava Single. Both builders branch on playback type. Token playback sends
 * the given token as the authorization token and sets no policy. Any other type sets the policy
 * from the params and leaves the token unused. fetchVideo builds the catalog and config once, and
 * the returned Single runs the lookup through VideoSubscriber.
 */
package com.welravel.digitalcontent.brightcoveplayer.data;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;
import com.welravel.digitalcontent.brightcoveplayer.video.PlaybackType;
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCatalogRepository {
    /**
     * Passed to every catalog built through fetchVideo.
     */
    public final EventEmitter eventEmitter;

    public VideoCatalogRepository(EventEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.eventEmitter = eventEmitter;
    }

    // Uses a new catalog builder when the mask marks the builder as omitted
    public static Catalog buildCatalog(VideoCatalogRepository repository, EventEmitter eventEmitter, VideoParams videoParams,
            Catalog.Builder catalogBuilder, int mask, Object marker) {
        // The mask is tested against bit value 4. A fresh builder takes the event emitter and the
        // account ID from the params, and other bits and the marker have no effect.
        return repository.buildCatalog(eventEmitter, videoParams,
                (mask & 4) != 0 ? new Catalog.Builder(eventEmitter, videoParams.getAccountId()) : catalogBuilder);
    }

    // Uses a new request config builder when the mask marks the builder as omitted
    public static HttpRequestConfig buildRequestConfig(VideoCatalogRepository repository, VideoParams videoParams, String videoToken,
            HttpRequestConfig.Builder httpRequestConfigBuilder, int mask, Object marker) {
        // Bit value 4 selects a fresh, empty request config builder; other bits and the marker
        // have no effect.
        return repository.buildRequestConfig(videoParams, videoToken,
                (mask & 4) != 0 ? new HttpRequestConfig.Builder() : httpRequestConfigBuilder);
    }

    public final Catalog buildCatalog(EventEmitter eventEmitter, VideoParams videoParams, Catalog.Builder catalogBuilder) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(videoParams, "videoParams");
        Intrinsics.checkNotNullParameter(catalogBuilder, "catalogBuilder");
        Catalog catalog;
        if (videoParams.getPlaybackType() == PlaybackType.PLAYBACK_WITH_TOKEN) {
            catalog = catalogBuilder.build();
            Intrinsics.checkNotNullExpressionValue(catalog, "catalogBuilder.build()");
        } else {
            catalog = catalogBuilder.setPolicy(videoParams.getPolicyId()).build();
            Intrinsics.checkNotNullExpressionValue(catalog, "catalogBuilder.setPolicy\u2026oParams.policyId).build()");
        }
        return catalog;
    }

    public final HttpRequestConfig buildRequestConfig(VideoParams videoParams, String videoToken, HttpRequestConfig.Builder httpRequestConfigBuilder) {
        Intrinsics.checkNotNullParameter(videoParams, "videoParams");
        Intrinsics.checkNotNullParameter(videoToken, "videoToken");
        Intrinsics.checkNotNullParameter(httpRequestConfigBuilder, "httpRequestConfigBuilder");
        HttpRequestConfig requestConfig;
        if (videoParams.getPlaybackType() == PlaybackType.PLAYBACK_WITH_TOKEN) {
            requestConfig = httpRequestConfigBuilder
                    .setBrightcoveAuthorizationToken(videoToken)
                    .build();
            Intrinsics.checkNotNullExpressionValue(requestConfig, "httpRequestConfigBuilder\u2026\n                .build()");
        } else {
            requestConfig = httpRequestConfigBuilder.build();
            Intrinsics.checkNotNullExpressionValue(requestConfig, "httpRequestConfigBuilder.build()");
        }
        return requestConfig;
    }

    /**
     * The token must be non-null but may be empty, since it only matters for token playback. Mask
     * 4 with null builders means fresh builders are made on every call.
     */
    public final Single<Video> fetchVideo(String videoToken, VideoParams videoParams) {
        Intrinsics.checkNotNullParameter(videoToken, "videoToken");
        Intrinsics.checkNotNullParameter(videoParams, "videoParams");

        HttpRequestConfig config = buildRequestConfig(this, videoParams, videoToken, null, 4, null);
        Catalog catalog = buildCatalog(this, eventEmitter, videoParams, null, 4, null);

        // Single.create defers the work: nothing is requested until subscription. Each subscriber
        // then triggers its own lookup with the same catalog and config.
        Single<Video> single = Single.create(new VideoSubscriber<>(catalog, videoParams, config));
        Intrinsics.checkNotNullExpressionValue(single, "Single.create {\n        \u2026             })\n        }");
        return single;
    }
}
