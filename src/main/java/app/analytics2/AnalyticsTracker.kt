/*
 * Contract for reporting that a user selected a video, by id and title.
 */
package app.analytics2

interface AnalyticsTracker {
    fun trackContentSelection(videoId: String, videoTitle: String)
}
