/*
 * Pairs a Widget with optional type and component name strings that default to empty.
 */
package com.welravel.sportnews.feature.java_script.model

data class JSBridgeVideo(
    val widget: Widget,
    val type: String? = "",
    val componentName: String? = ""
)
