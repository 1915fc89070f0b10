package com.welravel.digitalcontent.brightcoveplayer.data;

import com.brightcove.player.model.Video;
import com.welravel.digitalcontent.brightcoveplayer.VideoSource;
import com.welravel.digitalcontent.brightcoveplayer.video.PlaybackType;
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams;

import app.videotoken.repository.VideoRepository;

import j.a.m_2;

import l.y.d.l_2;

public final class VideoProvider implements VideoSource {

    public final VideoParams videoParams;
    public final h.a<VideoRepository> tokenRepository;
    public final h.a<VideoCatalogRepository> catalogManager;

    public VideoProvider(VideoParams videoParams, h.a<VideoCatalogRepository> videoCatalogManager, h.a<VideoRepository> videoTokenRepository) {
        l_2.f(videoParams, "videoParams");
        l_2.f(videoCatalogManager, "videoCatalogManager");
        l_2.f(videoTokenRepository, "videoTokenRepository");
        this.videoParams = videoParams;
        this.catalogManager = videoCatalogManager;
        this.tokenRepository = videoTokenRepository;
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public m_2<Video> getVideoObservable() {
        // The token request runs first, and its result becomes the token argument of fetchVideo.
        m_2 single = requestToken(videoParams).h(it -> {
            l_2.f(it, "it");
            return catalogManager.get().fetchVideo(it, videoParams);
        });
        l_2.b(single, "requestTokenIfPossible(v\u2026t, videoParams)\n        }");
        return single;
    }

    @Override
    public void stop() {
        // The token repository is cleared only for token playback, which is the only type for
        // which requestToken can use it.
        if (videoParams.getPlaybackType() == PlaybackType.PLAYBACK_WITH_TOKEN) {
            tokenRepository.get().clear();
        }
    }

    private m_2<String> requestToken(VideoParams videoParams) {
        m_2 token;
        // Token playback without token params falls through to the empty token. fetchVideo still
        // runs, and buildRequestConfig then sets that empty string as the authorization token.
        if (videoParams.getPlaybackType() == PlaybackType.PLAYBACK_WITH_TOKEN && videoParams.getVideoTokenParams() != null) {
            token = tokenRepository.get().fetchVideoToken(videoParams.getVideoTokenParams());
        } else {
            token = m_2.k("");
            l_2.b(token, "Single.just(\"\")");
        }
        return token;
    }
}
