/*
 * Turns a notification bundle into exactly one started activity per call. Each handler reads its
 * id keys from the bundle and picks a content intent from the match factory or a fallback from the
 * notification intents, then starts it. The fromDeeplink preference is set to true before a
 * content screen opens. Match and video set it only when their ids pass the checks, while news
 * sets it even when the article id is empty.
 */
package app.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.lifecycle.AppPreferences
import app.video.playback.VideoPlayMode
import app.video.playback.VideoPlayOrigin
import app.video.playback.VideoPlaybackItem
import com.welravel.sportnews.feature.home.MainActivity
import com.welravel.sportnews.feature.notifications.deeplinking.DeepLinkHandler

class NotificationDeeplinkHandler(private val preferenceManager: AppPreferences,
                                  private val notificationsUtils: NotificationIntents,
                                  private val deNotificationsUtils: MatchIntentFactory) : DeepLinkHandler {


    override fun handleDefaultNotification(notification: Bundle, context: Context) {
        context.startActivity(notificationsUtils.getIntentToHome(context))
    }

    /**
     * The main screen routes the URI as the article web view routes its links.
     */
    override fun handleUri(actionUri: Uri, context: Context) {
        // The new-task flag is needed because the context handed in may not be an activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, actionUri, context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun handleNewsNotification(notification: Bundle, context: Context) {
        // A missing id becomes an empty string, which getNewsArticleOrErrorIntent turns into the
        // home screen with the error message.
        val articleId = notification.getString("id", "") ?: ""
        preferenceManager.putBoolean("fromDeeplink", true)
        context.startActivity(notificationsUtils.getNewsArticleOrErrorIntent(articleId, context))
    }

    override fun handleVideoNotification(notification: Bundle, context: Context) {
        // A playable video needs either a non-empty reference id plus originator handle, or a
        // media file id that parses as a Long; anything else opens the home screen with the error
        // message.
        val intent = if (hasVideoAndOriginator(notification) || hasMediaFileId(notification)) {
            preferenceManager.putBoolean("fromDeeplink", true)
            val videoPlaybackItem = buildPlaybackItem(notification)

            deNotificationsUtils.getVideoPlayerIntent(context, videoPlaybackItem)

        } else {
            notificationsUtils.getIntentToHomeWithError(context)
        }

        context.startActivity(intent)
    }

    override fun handleMatchNotification(notification: Bundle, context: Context) {
        val fixtureId = notification.getString("id", "") ?: ""

        // An empty or missing id opens the plain home screen, without the error message the video
        // path shows.
        val isFixtureExist = fixtureId.isNotEmpty()

        val intent =
                if (isFixtureExist) {
                    preferenceManager.putBoolean("fromDeeplink", true)
                    deNotificationsUtils.getMatchPageIntent(fixtureId, context)
                } else {
                    notificationsUtils.getIntentToHome(context)
                }

        context.startActivity(intent)
    }


    /**
     * Example: reference id "r1" with handle "h1" builds the first item with both set. A bundle
     * with only media file id "42" falls to the second item, which passes no reference id and uses
     * a fixed platform id. The media file id is copied in either case.
     */
    private fun buildPlaybackItem(notification: Bundle): VideoPlaybackItem {
        val videoRefId = notification.getString("video_reference_id", "")
        val aisRef = notification.getString("originator_handle", "")
        val mediaFileId = notification.getString("media_file_id", "")

        val videoPlaybackItem = if (videoRefId.isNotEmpty() && aisRef.isNotEmpty()) {
            VideoPlaybackItem(
                    videoId = mediaFileId,
                    videoReferenceId = videoRefId,
                    videoPlatformId = aisRef,
                    competition = "Demo Football League",
                    videoPlayMode = VideoPlayMode.FULLSCREEN,
                    videoPlayOrigin = VideoPlayOrigin.UNKNOWN)
        } else {
            VideoPlaybackItem(
                    videoId = mediaFileId,
                    videoPlatformId = "velmenix-sport-de",
                    competition = "Demo Football League",
                    videoPlayMode = VideoPlayMode.FULLSCREEN,
                    videoPlayOrigin = VideoPlayOrigin.UNKNOWN)
        }
        return videoPlaybackItem
    }


    private fun hasVideoAndOriginator(notification: Bundle): Boolean {
        val videoRefId = notification.getString("video_reference_id")
        val isVideoRefDefined = videoRefId?.isNotEmpty() ?: false
        val originatorHandle = notification.getString("originator_handle")
        val isOriginatorDefined = originatorHandle?.isNotEmpty() ?: false
        // Both keys must be present and non-empty; a handle without a reference id gives false.
        return videoRefId != null && isVideoRefDefined && originatorHandle != null && isOriginatorDefined
    }

    private fun hasMediaFileId(notification: Bundle): Boolean {
        val mediaFileId = notification.getString("media_file_id", "")

        // "12345" passes, while "", "abc" or a number beyond the Long range fails.
        return mediaFileId.toLongOrNull() != null
    }

}
