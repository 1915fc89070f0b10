/*
 * Callback pair told when a given VideoPlaybackItem starts or stops playing.
 */
package app.video.playback

import android.content.Context

interface VideoPlaybackListener {
    fun onVideoPlay(context: Context, item: VideoPlaybackItem)
    fun onVideoStop(context: Context, item: VideoPlaybackItem)
}
