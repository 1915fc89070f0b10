/*
 * Connects a WebView to two video bridges and a shared player controller, passing itself to both
 * bridges as the VideoPlayback callback. Until attach stores a WebView, injectJavascript and
 * playVideo do nothing. When a bridge calls playVideo, the controller takes the Velmenix bridge as
 * player holder and plays with the WebView's context. detach tears down only the Brightcove
 * bridge.
 */
package com.welravel.sportnews.feature.java_script

import android.app.Activity
import android.webkit.WebView
import com.welravel.sportnews.feature.java_script.js_Interfaces.BridgeInterface
import com.welravel.sportnews.feature.java_script.js_Interfaces.VideoPlayback
import com.welravel.sportnews.feature.java_script.model.JSBridgeVideo
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger
import app.video.webbridge.WebVideoBridge
import app.sport.video.consent.BaseVideoController
import app.sport.video.consent.OutbrainScriptLoader
import app.video.playback.VideoPlaybackItem

open class JavascriptBridge(
    open val velmenixJavascriptBridge: WebVideoBridge,
    open val brightcoveJavascriptBridge: BrightcoveJavascriptBridge,
    private val playerManager: BaseVideoController,
    private val firebaseUtils: VideoAnalyticsLogger) : VideoPlayback {


    /**
     * Holds the last video passed to setVideoToPlayOnLogin, replacing any earlier one.
     */
    private var videoToPlayOnLogIn: JSBridgeVideo? = null
    /**
     * Public and mutable; attach overwrites it, and each script evaluation and playback request
     * reads it at call time, so a null here turns them into no-ops.
     */
    var webView: WebView? = null

    private fun evaluateJavascript(script: String) =
        webView?.evaluateJavascript(script, null)

    /**
     * Read from config on every access, so a changed flag takes effect on the next attach; a
     * missing value counts as disabled.
     */
    private val isBrightcoveBridgeEnabled
        get() = playerManager.config.getValueAsBoolean("enableBrightcoveBridge") ?: false

    fun attach(
        activity: Activity,
        webView: WebView,
        bridgeInterface: BridgeInterface,
        user: String?,
        isLoggedIn: Boolean,
        callback: OutbrainScriptLoader.OutbrainCallback? = null,
        autoPlay: Boolean
    ) {
        this.webView = webView
        // The Brightcove bridge is attached only when enabled, while the Velmenix bridge is
        // initialised on every attach.
        if (isBrightcoveBridgeEnabled) {
            brightcoveJavascriptBridge.attach(webView, this, bridgeInterface)
        }
        velmenixJavascriptBridge.
            init(activity, this, webView, user, isLoggedIn, callback,
             autoPlay, bridgeInterface)
    }

    /**
     * Destroys the Brightcove bridge whatever the flag was at attach; the Velmenix bridge and the
     * stored webView are left as they are.
     */
    fun detach() {
        brightcoveJavascriptBridge.destroy()
    }

    /**
     * Runs the script in the attached WebView without a result callback.
     */
    fun injectJavascript(javascript: String) {
        evaluateJavascript(javascript)
    }

    override fun playVideo(videoItem: VideoPlaybackItem) {
        // Without a WebView the request is dropped; otherwise the Velmenix bridge becomes player
        // holder before play uses the WebView's context.
        if (webView != null) {
            playerManager.setPlayerHolder(velmenixJavascriptBridge)
            webView?.context?.let {
                playerManager.play(it, videoItem)

            }
        }
    }


    override fun setVideoToPlayOnLogin(video: JSBridgeVideo) {
        videoToPlayOnLogIn = video
    }


}
