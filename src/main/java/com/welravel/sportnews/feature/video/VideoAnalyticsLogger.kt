/*
 * Sends video and web bridge diagnostics to Firebase. Crashlytics custom keys and log lines
 * describe a failing widget or event type, recorded exceptions carry bridge failures, and
 * Analytics events record player starts and errors. Every Analytics call here uses the event name
 * "video_playback", so player type, error fields and asset identifier are told apart only by their
 * parameters.
 */
package com.welravel.sportnews.feature.video

import android.os.Bundle
import com.welravel.sportnews.feature.java_script.EventType
import com.welravel.sportnews.feature.java_script.JSBridgeException
import com.welravel.sportnews.feature.java_script.model.Widget
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException

open class VideoAnalyticsLogger {

    /**
     * The first matching branch wins; any exception type outside the three listed becomes "Other".
     */
    private fun toErrorName(e: Exception): String {
        return when (e) {
            is JsonParseException -> "JsonParseException"
            is JsonSyntaxException -> "JsonSyntaxException"
            is MalformedJsonException -> "MalformedJsonException"
            else -> "Other"
        }
    }

    /**
     * Null values are stored as the string "null"; setting a key again overwrites it, so only the
     * latest value per key remains.
     */
    private fun setCrashlyticsKeys(vararg attributes: Pair<String, String?>) {
        Firebase.crashlytics.let {
            attributes.forEach { attribute ->
                it.setCustomKey(attribute.first, attribute.second ?: "null")
            }
        }
    }

    /**
     * Uses the EventType constant's name as the key and the toErrorName result as its value, so
     * each event type keeps only its most recent error kind.
     */
    private fun logEventTypeError(eventType: EventType, errorName: String) {
        setCrashlyticsKeys(eventType.name to errorName)
    }

    /**
     * A non-null widget sets fifteen keys, with sensitive converted by toString and event_type
     * taken from the enum name. A null widget only adds a log line and leaves any widget keys set
     * earlier in place.
     */
    open fun logWidgetError(widget: Widget?, eventType: EventType) {
        if (widget != null) {
            setCrashlyticsKeys(
                    "widget_sdcid" to widget.sdcId,
                    "widget_assetId" to widget.assetId,
                    "widget_originatorHandle" to widget.originatorHandle,
                    "widget_packageName" to widget.packageName,
                    "widget_clipType" to widget.clipType,
                    "widget_originatorId" to widget.originatorId,
                    "widget_caption" to widget.caption,
                    "widget_init" to widget.init,
                    "widget_sensitive" to widget.sensitive.toString(),
                    "widget_competition" to widget.competition,
                    "widget_sportCategory" to widget.sportCategory,
                    "widget_url" to widget.url,
                    "widget_type" to widget.type,
                    "widget_componentName" to widget.componentName,
                    "event_type" to eventType.name
            )
        } else {
            Firebase.crashlytics.log("web_bridge_error: The widget is null")
        }
    }

    open fun logBrightcovePlayerStart() {
        val params = Bundle().apply {
            putString("player_type", "brightcove")
        }
        Firebase.analytics.logEvent("video_playback", params)
    }

    fun logBrightcoveError(errorMessage: String, errorCode: String) {
        val params = Bundle().apply {
            putString("error_message", errorMessage)
            putString("brightcove_error_code", errorCode)
        }
        Firebase.analytics.logEvent("video_playback", params)
    }

    /**
     * Each message becomes its own Crashlytics log line, in argument order; no messages means
     * nothing is logged.
     */
    open fun logCrashMessages(vararg messages: String) {
        messages.forEach {
            Firebase.crashlytics.log(it)
        }
    }

    open fun logVelmenixPlayerStart() {
        val params = Bundle().apply {
            putString("player_type", "velmenix")
        }
        Firebase.analytics.logEvent("video_playback", params)
    }

    open fun logSelectedAccount(selectedAccount: String) {
        Firebase.crashlytics.log(selectedAccount)
    }

    /**
     * Builds the parameter with the ktx logEvent block instead of a Bundle, under the same
     * "video_playback" event name.
     */
    open fun logAssetIdentifier(value: String) {
        Firebase.analytics.logEvent("video_playback") {
            param("asset_identifier", value)
        }
    }

    fun logVideoTokenError(errorCode: String) {
        val params = Bundle().apply {
            putString("video_token_error_code", errorCode)
        }
        Firebase.analytics.logEvent("video_playback", params)
    }

    /**
     * The event-type key is set before recordException so the recorded report carries it. The
     * original exception stays attached as the cause of the JSBridgeException.
     */
    open fun logBridgeException(e: Exception, eventType: EventType) {
        val jsBridgeException = JSBridgeException("web_bridge_error. Exception Message: ${e.message}", e)
        logEventTypeError(eventType, toErrorName(e))
        Firebase.crashlytics.recordException(jsBridgeException)
    }
}
