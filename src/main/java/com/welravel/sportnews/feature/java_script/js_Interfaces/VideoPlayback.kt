/*
 * Plays a given video item, and takes a bridged video through setVideoToPlayOnLogin.
 */
package com.welravel.sportnews.feature.java_script.js_Interfaces

import com.welravel.sportnews.feature.java_script.model.JSBridgeVideo

import app.video.playback.VideoPlaybackItem

interface VideoPlayback {
    fun playVideo(videoPlaybackItem: VideoPlaybackItem)
    fun setVideoToPlayOnLogin(jsBridgeVideo: JSBridgeVideo)
}
