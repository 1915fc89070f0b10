/*
 * Forwards JSON that page scripts post under one JavaScript name to a JsInterface as a widget
 * click, on the main thread.
 */
package com.welravel.sportnews.feature.java_script.js_Interfaces

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.welravel.sportnews.feature.java_script.BrightcoveJavascriptBridge

import timber.log.Timber

open class WebBridgeVideoClicked() {
    companion object {
        const val WEB_WIDGET_INTERACTED = "webWidgetInteracted"
    }
    private lateinit var jsInterface: JsInterface

    /**
     * Must run before any message arrives, since the posted block reads the lateinit listener set
     * here.
     */
    fun attach(view: WebView?, jsInterface: JsInterface) {
        this.jsInterface = jsInterface
        view?.addJavascriptInterface(this,
            WEB_WIDGET_INTERACTED
        )
    }

    @JavascriptInterface
    fun postMessage(json: String) {
        // Bridge calls arrive off the main thread, so the callback is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            jsInterface.onVideoWidgetClicked(json)
            Timber.e("${BrightcoveJavascriptBridge.TAG}: web bridge interacted")
        }
    }
}
