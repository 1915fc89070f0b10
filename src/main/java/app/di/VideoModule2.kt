package app.di

import app.lifecycle.AppPreferences
import app.sport.video.consent.events.EventManager
import app.sport.video.consent.VideoPlaybackController
import app.video.playback.VideoOriginResolver
import com.welravel.sportnews.feature.login.DeSkyIdSession
import com.welravel.sportnews.feature.video.PlaybackEventObserver
import com.welravel.sportnews.feature.video.VideoDeserializer
import com.welravel.sportnews.feature.video.VideoLoginRouter
import com.welravel.sportnews.feature.video.VideoTokenErrorHandler
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsInterface
import com.daldelia.apps.network.config.Config

/**
 * Plain factory methods. Each call returns a new instance, and nothing here caches them.
 */
class VideoModule2 {

    fun createVideoManager(
            dePlayerManager: VideoPlaybackController,
            flavourUser: DeSkyIdSession,
            preferenceManager: AppPreferences,
            legacyVideoManager: VideoTokenErrorHandler
    ): VideoLoginRouter {
        return VideoLoginRouter(dePlayerManager, flavourUser, preferenceManager, legacyVideoManager)
    }

    fun createVideoObserver(eventManager: EventManager): VideoAnalyticsInterface {
        return PlaybackEventObserver(eventManager)
    }

    fun createVideoDeserializer(videoLogicDeserializer: VideoOriginResolver, config: Config): VideoDeserializer {
        // Only the platform keys reach the deserializer, copied into a list in the map's iteration
        // order. An empty map yields an empty list.
        return VideoDeserializer(videoLogicDeserializer, config.videoPlatformsMap.keys.toList())
    }

    fun createVideoLogicDeserializer(): VideoOriginResolver {
        return VideoOriginResolver()
    }

}
