/*
 * Enumerates two widget event kinds: a widget being loaded and being clicked.
 */
package com.welravel.sportnews.feature.java_script

enum class EventType {
    ON_WIDGET_LOADED,
    ON_WIDGET_CLICKED
}
