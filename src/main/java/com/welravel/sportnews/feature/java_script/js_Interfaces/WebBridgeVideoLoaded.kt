/*
 * Passes JSON that page scripts post under one JavaScript name to a JsInterface as a widget-loaded
 * event, on the main thread.
 */
package com.welravel.sportnews.feature.java_script.js_Interfaces

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.welravel.sportnews.feature.java_script.BrightcoveJavascriptBridge

import timber.log.Timber

open class WebBridgeVideoLoaded() {
    companion object {
        private const val WEB_WIDGET_LOADED = "webWidgetLoaded"
    }
    private lateinit var jsInterface: JsInterface

    /**
     * Call this before the page can post, because postMessage reads the lateinit listener assigned
     * here.
     */
    fun attach(view: WebView?, jsInterface: JsInterface) {
        this.jsInterface = jsInterface
        view?.addJavascriptInterface(this,
            WEB_WIDGET_LOADED
        )
    }

    @JavascriptInterface
    fun postMessage(json: String) {
        // JavaScript interface methods run on a WebView thread, so the listener is invoked via the
        // main looper.
        Handler(Looper.getMainLooper()).post {
            jsInterface.onVideoWidgetLoaded(json)
            Timber.e("${BrightcoveJavascriptBridge.TAG}: web bridge video loaded")
        }
    }
}
