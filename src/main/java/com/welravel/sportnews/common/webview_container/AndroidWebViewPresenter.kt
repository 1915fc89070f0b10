/*
 * Extends the analytics presenter so that bridge setup first gives the page's JavaScript an
 * AndroidApp object and then runs the parent's setup for the channel URL.
 */
package com.welravel.sportnews.common.webview_container

import android.content.Context

import app.video.di.BridgeVideoPlugin
import app.tracking.Tracker2

import com.daldelia.apps.utils.ConnectivityChecker

class AndroidWebViewPresenter(
        callbacks: WebViewCallbacks,
        bluePlugin: BridgeVideoPlugin,
        applicationContext: Context,
        networkUtil: ConnectivityChecker,
        analyticsTracker: Tracker2
) : AnalyticsWebViewPresenter(
        callbacks,
        bluePlugin,
        applicationContext,
        networkUtil,
        analyticsTracker)
{

    override fun setupJavascriptBridge(channelUrl: String) {
        view.addJsInterface(ANDROID_APP, "AndroidApp")
        super.setupJavascriptBridge(channelUrl)
    }

    // empty object exposed to the page's JavaScript as "AndroidApp"
    class AndroidAppInterface

    companion object {
        /**
         * A single instance shared by every presenter of this class, which works because the
         * object has no state.
         */
        private val ANDROID_APP = AndroidAppInterface()
    }
}
