/*
 * Routes video playback around login state. A match-page intent plays its video only for a
 * logged-in user. A playback result whose error code is an invalid token logs the user out and
 * reopens the login screen, carrying the video to play afterwards. Playback goes through the
 * injected controller, and subscription videos first register the token error handler's event bus.
 */
package com.welravel.sportnews.feature.video

import android.app.Activity
import android.content.Intent
import app.lifecycle.AppPreferences
import app.sport.video.consent.BaseVideoController
import app.video.playback.VideoPlaybackItem
import com.welravel.digitalcontent.brightcoveplayer.error.PlaybackErrorCode
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.feature.login.LogInActivity
import com.welravel.sportnews.utils.BrightcoveVideoMapper

class VideoLoginRouter(
        private val playerManager: BaseVideoController,
        private val flavourUser: JwtLoginSession,
        private val preferenceManager: AppPreferences,
        private val legacyVideoManager: VideoTokenErrorHandler) {

    /**
     * Does nothing for other actions or for logged-out users; a missing video item still writes
     * the preference value 2 but launches nothing.
     */
    fun handleMatchPageIntent(activity: Activity, intent: Intent) {
        if (intent.action == "action_open_match_page_videos") {
            val videoItem = intent.extras?.getParcelable<VideoPlaybackItem>("video_item")
            if (flavourUser.isLoggedIn()) {
                preferenceManager.putInt("setCurrentItem", 2)
                videoItem?.let { vItem ->
                    launchLegacyVideo(activity, vItem)
                    // Runs after the subscription check, so for subscription items the event bus
                    // is registered before play is called.
                    playVideo(activity, vItem)
                }
            }
        }
    }

    fun playVideo(activity: Activity, video: VideoPlaybackItem) {
        playerManager.play(activity, video)
    }

    fun handleLoginResult(activity: Activity, data: Intent) {
        // -1 marks a missing extra and fails the range check below; any other value is used as an
        // index into PlaybackErrorCode's declared constants, e.g. 3 matches only if the fourth
        // constant is INVALID_TOKEN.
        val errorCode = data.getIntExtra("bundle_error_code", -1)

        // Only an invalid token sends the user back to log in
        if (errorCode >= 0 && PlaybackErrorCode.values().lastIndex >= errorCode && PlaybackErrorCode.values()[errorCode] == PlaybackErrorCode.INVALID_TOKEN) {
            data.getParcelableExtra<VideoParams>("bundle_video_params")?.let {
                launchLogInForVideo(it, activity)
            }
        }
    }

    private fun launchLogInForVideo(videoParams: VideoParams, activity: Activity) {
        val videoPlaybackItem = BrightcoveVideoMapper.toVideoItem(videoParams)
        // Logs out before launching, so LogInActivity starts from a logged-out session.
        flavourUser.logOut()

        val intent = Intent(activity, LogInActivity::class.java).apply {
            putExtra("brightcove_video_to_play_on_login", videoPlaybackItem)
        }
        activity.startActivityForResult(intent, 2875)
    }

    private fun launchLegacyVideo(activity: Activity, item: VideoPlaybackItem) {
        if (item.subscriptionPackage.isNotEmpty()){
            legacyVideoManager.registerEventBus(activity = activity)
        }
    }
}
