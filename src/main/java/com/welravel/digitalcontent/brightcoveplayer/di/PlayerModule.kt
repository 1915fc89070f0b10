/*
 * Creates the player's collaborators from the context, Brightcove event emitter and video
 * parameters given at construction. Some factories take the output of others. The connectivity
 * checker wraps the manager from provideConnectivityManager, and the image loader wraps the Glide
 * request manager from provideGlide. The caller has to pass those results along.
 */
package com.welravel.digitalcontent.brightcoveplayer.di

import android.content.Context
import android.net.ConnectivityManager
import com.brightcove.player.event.EventEmitter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.daldelia.apps.utils.ConnectivityChecker
import com.welravel.digitalcontent.brightcoveplayer.VideoSource
import com.welravel.digitalcontent.brightcoveplayer.data.ImageLoader
import com.welravel.digitalcontent.brightcoveplayer.data.VideoCatalogRepository
import com.welravel.digitalcontent.brightcoveplayer.data.VideoProvider
import com.welravel.digitalcontent.brightcoveplayer.analytics.AnalyticsConfigurator
import com.welravel.digitalcontent.brightcoveplayer.accessibility.AccessibilityHelper
import com.welravel.digitalcontent.brightcoveplayer.video.PlaybackType
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams
import com.welravel.digitalcontent.brightcoveplayer.data.LiveStreamSource
import g.c.token.TokenEventEmitter
import app.videotoken.repository.VideoRepository

class PlayerModule(
    private val context: Context,
    private val emitter: EventEmitter,
    private val videoParams: VideoParams
) {

    fun provideAccessibilityHelper(): AccessibilityHelper {
        return AccessibilityHelper()
    }

    /**
     * Despite the method name, this returns an AnalyticsConfigurator bound to the context.
     */
    fun provideResourceProvider(): AnalyticsConfigurator {
        return AnalyticsConfigurator(context)
    }

    fun provideConnectivityManager(): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun provideImageLoader(glide: RequestManager): ImageLoader {
        return ImageLoader(glide)
    }

    fun provideGlide(): RequestManager {
        return Glide.with(context)
    }

    fun provideNetworkMonitor(connectivityManager: ConnectivityManager): ConnectivityChecker {
        return ConnectivityChecker(connectivityManager)
    }

    fun provideCatalogManager(): VideoCatalogRepository {
        return VideoCatalogRepository(emitter)
    }

    /**
     * Live streams from a URL get a LiveStreamSource built from videoParams.liveStreamUrl alone;
     * every other playback type gets a VideoProvider. Both repositories arrive as dagger.Lazy, so
     * on the live-stream path neither is ever resolved.
     */
    fun provideVideoSource(videoCatalogManager: dagger.Lazy<VideoCatalogRepository>, videoTokenRepository: dagger.Lazy<VideoRepository>): VideoSource {
        if (videoParams.playbackType == PlaybackType.LIVE_STREAM_FROM_URL) {
            return LiveStreamSource(videoParams.liveStreamUrl)
        }
        return VideoProvider(videoParams, videoCatalogManager, videoTokenRepository)
    }

    /**
     * Returns a new TokenEventEmitter on each call, built with no arguments.
     */
    fun provideDefaultHelper() = TokenEventEmitter()
}
