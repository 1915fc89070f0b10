package com.welravel.digitalcontent.brightcoveplayer.error

import com.brightcove.player.event.Event
import g.c.token.TokenException
import java.io.IOException

/**
 * Turns the failures of a playback (token request, catalog lookup, player error events) into the
 * PlaybackErrorCode the error screen shows.
 */
class ErrorMapper {

    private val eventErrorExtractor = EventErrorExtractor()

    fun mapThrowable(error: Throwable): PlaybackErrorCode = when (error) {
        is TokenException ->
            if (error.errorCode == "UNKNOWN" && error.cause is IOException) PlaybackErrorCode.CONNECTION_ERROR
            else PlaybackErrorCode.fromErrorCode(error.errorCode)
        is CatalogErrorException -> PlaybackErrorCode.fromErrorCode(error.errorCode)
        is IOException -> PlaybackErrorCode.CONNECTION_ERROR
        else -> PlaybackErrorCode.GENERIC_ERROR
    }

    /**
     * Null for an event that is not an error. An error carrying a Throwable maps like that
     * Throwable; otherwise its error code decides.
     */
    fun mapEvent(event: Event): PlaybackErrorCode? {
        if (event.type != "error") return null
        return getEventError(event)?.let { mapThrowable(it) }
            ?: PlaybackErrorCode.fromErrorCode(eventErrorExtractor.getErrorCode(event))
    }

    /**
     * The Throwable an error event carries under "error", or null.
     */
    fun getEventError(event: Event): Throwable? = event.properties["error"] as? Throwable
}
