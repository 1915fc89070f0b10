/*
 * Receives JSON strings from web pages when a video widget loads or is clicked.
 */
package com.welravel.sportnews.feature.java_script.js_Interfaces

interface JsInterface {
    fun onVideoWidgetLoaded(json: String)
    fun onVideoWidgetClicked(json: String)
}
