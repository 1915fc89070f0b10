/*
 * Registers one object under two JavaScript names on a WebView, so a page calling postMessage
 * through either name reaches the same method, which only logs.
 */
package com.welravel.sportnews.feature.java_script.js_Interfaces

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.welravel.sportnews.feature.java_script.BrightcoveJavascriptBridge

import timber.log.Timber

open class WebBridgeEnable {
    companion object {
        private const val WEB_BRIDGE_ENABLED = "webBridgeEnabled"
        private const val WEB_BRIDGE = "webBridge"
    }

    /**
     * A null view leaves nothing registered, and no error is raised.
     */
    fun attach(view: WebView?) {
        view?.addJavascriptInterface(this, WEB_BRIDGE_ENABLED)
        view?.addJavascriptInterface(this, WEB_BRIDGE)
    }

    @JavascriptInterface
    fun postMessage(json: String) {
        Timber.e("${BrightcoveJavascriptBridge.TAG}: web bridge enabled")
    }
}
