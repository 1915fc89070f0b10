/*
 * Supplies a video as an RxJava Single. It first obtains a playback token when the params call for
 * one, then fetches the video from the catalog repository with that token. Both repositories sit
 * behind dagger.Lazy, so neither is created until first used. With non-token playback the token
 * repository is never touched, and stop calls clear on it only for token playback.
 */
package com.welravel.digitalcontent.brightcoveplayer.data;

import com.brightcove.player.model.Video;
import com.welravel.digitalcontent.brightcoveplayer.VideoSource;
import com.welravel.digitalcontent.brightcoveplayer.video.PlaybackType;
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams;

import app.videotoken.repository.VideoRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class VideoProvider implements VideoSource {

    public final VideoParams videoParams;
    public final dagger.Lazy<VideoRepository> tokenRepository;
    public final dagger.Lazy<VideoCatalogRepository> catalogManager;

    public VideoProvider(VideoParams videoParams, dagger.Lazy<VideoCatalogRepository> videoCatalogManager, dagger.Lazy<VideoRepository> videoTokenRepository) {
        Intrinsics.checkNotNullParameter(videoParams, "videoParams");
        Intrinsics.checkNotNullParameter(videoCatalogManager, "videoCatalogManager");
        Intrinsics.checkNotNullParameter(videoTokenRepository, "videoTokenRepository");
        this.videoParams = videoParams;
        this.catalogManager = videoCatalogManager;
        this.tokenRepository = videoTokenRepository;
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public Single<Video> getVideoObservable() {
        // The token value feeds the catalog request, so a token error ends the Single before any
        // catalog lookup starts.
        Single<Video> single = requestToken(videoParams).flatMap(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return catalogManager.get().fetchVideo(it, videoParams);
        });
        Intrinsics.checkNotNullExpressionValue(single, "requestTokenIfPossible(v\u2026t, videoParams)\n        }");
        return single;
    }

    @Override
    public void stop() {
        if (videoParams.getPlaybackType() == PlaybackType.PLAYBACK_WITH_TOKEN) {
            tokenRepository.get().clear();
        }
    }

    private Single<String> requestToken(VideoParams videoParams) {
        Single<String> token;
        // Token playback without token params falls back to the empty string, which the catalog
        // repository then sends as the authorization token.
        if (videoParams.getPlaybackType() == PlaybackType.PLAYBACK_WITH_TOKEN && videoParams.getVideoTokenParams() != null) {
            token = tokenRepository.get().fetchVideoToken(videoParams.getVideoTokenParams());
        } else {
            token = Single.just("");
            Intrinsics.checkNotNullExpressionValue(token, "Single.just(\"\")");
        }
        return token;
    }
}
