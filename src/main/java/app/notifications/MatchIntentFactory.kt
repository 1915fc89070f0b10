/*
 * Builds main-activity intents that open a match page or a video player, each tagged with its own
 * action string and extra. A caller may pass its own intent, which is filled in place and
 * returned.
 */
package app.notifications

import android.content.Context
import android.content.Intent
import app.video.playback.VideoPlaybackItem
import com.welravel.sportnews.feature.home.MainActivity

open class MatchIntentFactory {

    open fun getMatchPageIntent(matchFixtureId: String,
                                context: Context,
                                intent: Intent = Intent(context, MainActivity::class.java)): Intent {
        // Assigning flags replaces any flags already on a passed-in intent, so it must come before
        // addFlags or the new-task flag would be wiped.
        intent.flags = 0x20000000
        intent.action = "action_open_match_page"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("extra_match_fixture_id", matchFixtureId)
        return intent
    }

    open fun getVideoPlayerIntent(context: Context,
                                  videoPlaybackItem: VideoPlaybackItem,
                                  intent: Intent = Intent(context, MainActivity::class.java)): Intent {
        intent.flags = 0x20000000
        intent.action = "action_open_match_page_videos"
        intent.putExtra("video_item", videoPlaybackItem)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
