/*
 * Reports video selections to Firebase Analytics as select_content events.
 */
package app.analytics2

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsTracker {

    /**
     * Puts the id and title into item_id and item_name, sets content_type to video, and logs one
     * event per call.
     */
    override fun trackContentSelection(videoId: String, videoTitle: String) {
        val bundle = Bundle()
        bundle.putString("item_id", videoId)
        bundle.putString("item_name", videoTitle)
        bundle.putString("content_type", "video")
        firebaseAnalytics.logEvent("select_content", bundle)
    }
}
