package com.welravel.digitalcontent.brightcoveplayer.data;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;
import com.welravel.digitalcontent.brightcoveplayer.video.PlaybackType;
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams;

import j.a.m_2;

import l.y.d.l_2;

/**
 * Prepares the request config and the catalog for a lookup by reference id, then wraps that lookup
 * for the caller.
 */
public final class VideoCatalogRepository {
    public final EventEmitter eventEmitter;

    public VideoCatalogRepository(EventEmitter eventEmitter) {
        l_2.f(eventEmitter, "eventEmitter");
        this.eventEmitter = eventEmitter;
    }

    // Uses a new catalog builder when the mask marks the builder as omitted
    public static Catalog buildCatalog(VideoCatalogRepository repository, EventEmitter eventEmitter, VideoParams videoParams,
            Catalog.Builder catalogBuilder, int mask, Object marker) {
        // Bit 4 is the only bit of mask that is checked, and marker is never read. The fresh
        // builder takes its account id from videoParams.
        return repository.buildCatalog(eventEmitter, videoParams,
                (mask & 4) != 0 ? new Catalog.Builder(eventEmitter, videoParams.getAccountId()) : catalogBuilder);
    }

    // Uses a new request config builder when the mask marks the builder as omitted
    public static HttpRequestConfig buildRequestConfig(VideoCatalogRepository repository, VideoParams videoParams, String videoToken,
            HttpRequestConfig.Builder httpRequestConfigBuilder, int mask, Object marker) {
        return repository.buildRequestConfig(videoParams, videoToken,
                (mask & 4) != 0 ? new HttpRequestConfig.Builder() : httpRequestConfigBuilder);
    }

    public final Catalog buildCatalog(EventEmitter eventEmitter, VideoParams videoParams, Catalog.Builder catalogBuilder) {
        l_2.f(eventEmitter, "eventEmitter");
        l_2.f(videoParams, "videoParams");
        l_2.f(catalogBuilder, "catalogBuilder");
        Catalog catalog;
        // The branch test must match the one in buildRequestConfig. Token playback builds without
        // a policy id, and its authorization goes on the request config instead.
        if (videoParams.getPlaybackType() == PlaybackType.PLAYBACK_WITH_TOKEN) {
            catalog = catalogBuilder.build();
            l_2.b(catalog, "catalogBuilder.build()");
        } else {
            // Every other playback type sets the policy id from videoParams before building.
            catalog = catalogBuilder.setPolicy(videoParams.getPolicyId()).build();
            l_2.b(catalog, "catalogBuilder.setPolicy\u2026oParams.policyId).build()");
        }
        return catalog;
    }

    public final HttpRequestConfig buildRequestConfig(VideoParams videoParams, String videoToken, HttpRequestConfig.Builder httpRequestConfigBuilder) {
        l_2.f(videoParams, "videoParams");
        l_2.f(videoToken, "videoToken");
        l_2.f(httpRequestConfigBuilder, "httpRequestConfigBuilder");
        HttpRequestConfig requestConfig;
        // Only token playback attaches videoToken. Other types build the config without it, so the
        // token value has no effect there.
        if (videoParams.getPlaybackType() == PlaybackType.PLAYBACK_WITH_TOKEN) {
            requestConfig = httpRequestConfigBuilder
                    .setBrightcoveAuthorizationToken(videoToken)
                    .build();
            l_2.b(requestConfig, "httpRequestConfigBuilder\u2026\n                .build()");
        } else {
            requestConfig = httpRequestConfigBuilder.build();
            l_2.b(requestConfig, "httpRequestConfigBuilder.build()");
        }
        return requestConfig;
    }

    public final m_2<Video> fetchVideo(String videoToken, VideoParams videoParams) {
        l_2.f(videoToken, "videoToken");
        l_2.f(videoParams, "videoParams");

        // Passing null with mask 4 makes both static overloads create fresh builders, so no
        // builder state carries over from one fetch to the next.
        HttpRequestConfig config = buildRequestConfig(this, videoParams, videoToken, null, 4, null);
        Catalog catalog = buildCatalog(this, eventEmitter, videoParams, null, 4, null);

        // VideoSubscriber runs the lookup, and VideoCallback settles the result as a video or an
        // error.
        m_2<Video> single = m_2.d(new VideoSubscriber<>(catalog, videoParams, config));
        l_2.b(single, "Single.create {\n        \u2026             })\n        }");
        return single;
    }
}
