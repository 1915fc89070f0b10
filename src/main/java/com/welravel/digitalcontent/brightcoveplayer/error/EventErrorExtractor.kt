/*
 * Pulls an error code and message out of a Brightcove event's properties map. Each lookup tries a
 * primary key, then a fallback key. It returns "UNKNOWN" when neither key holds a non-empty
 * string.
 */
package com.welravel.digitalcontent.brightcoveplayer.error

import com.brightcove.player.event.Event

class EventErrorExtractor {

    /**
     * Non-String values such as numbers fail this check, so a numeric code is treated as missing.
     */
    private fun isNonEmptyString(str: Any?) : Boolean = str is String && str.isNotEmpty()

    private fun truncate(message : String) : String {
        // Longer messages keep only their first 100 characters, so a 150-character message is cut
        // to 100.
        return if (message.length > MAX_MESSAGE_SIZE) message.substring(0, MAX_MESSAGE_SIZE) else message
    }

    fun getErrorCode(brightcoveEvent: Event): String {
        val errorCode = brightcoveEvent.properties["error_code"]
        val errorDescription = brightcoveEvent.properties["errorCode"]

        return if(isNonEmptyString(errorCode)) errorCode as String
        else if (isNonEmptyString(errorDescription)) errorDescription as String
        else VALUE_UNKNOWN
    }

    fun getErrorMessage(brightcoveEvent: Event): String {
        val message = brightcoveEvent.properties["message"]
        val error = brightcoveEvent.properties["errorMessage"]

        val resolvedError = if (isNonEmptyString(message)) message as String
        else if (isNonEmptyString(error)) error as String
        else VALUE_UNKNOWN
        // Only the message is truncated; codes are returned at full length.
        return truncate(resolvedError)
    }

    /**
     * Reads only auth_error_code, with no fallback key.
     */
    fun getAuthErrorCode(brightcoveEvent: Event): String {
        val artCode = brightcoveEvent.properties[EVENT_PROPERTY_ERROR_CODE]
        return if(isNonEmptyString(artCode)) artCode as String
        else VALUE_UNKNOWN
    }

    companion object {
        private const val MAX_MESSAGE_SIZE = 100
        const val VALUE_UNKNOWN = "UNKNOWN"
        const val EVENT_PROPERTY_ERROR_CODE = "auth_error_code"
    }
}
