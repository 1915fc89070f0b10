package com.welravel.digitalcontent.brightcoveplayer.error

import de.sky.sportnews.R

/**
 * What went wrong with a playback, with the texts the error screen shows for it (a title, a
 * message and the code line). The player activity hands the ordinal back to its caller, so the
 * order of the values is part of that result.
 */
enum class PlaybackErrorCode(val titleId: Int, val messageId: Int, val codeId: Int) {
    GENERIC_ERROR(R.string.player_error_title, R.string.player_error_generic_message, R.string.player_error_code_generic),
    CONNECTION_ERROR(R.string.player_error_connection_title, R.string.player_error_connection_message, R.string.player_error_code_none),
    INVALID_TOKEN(R.string.player_error_title, R.string.player_error_invalid_token_message, R.string.player_error_code_invalid_token),
    CONTENT_EXPIRED(R.string.player_error_title, R.string.player_error_expired_message, R.string.player_error_code_expired),
    TERRITORY_NOT_ALLOWED(R.string.player_error_title, R.string.player_error_territory_message, R.string.player_error_code_territory),
    NOT_ENTITLED(R.string.player_error_title, R.string.player_error_not_entitled_message, R.string.player_error_code_not_entitled),
    VIDEO_NOT_FOUND(R.string.player_error_title, R.string.player_error_not_found_message, R.string.player_error_code_not_found);

    companion object {
        /**
         * The value a token service or catalog error code names; any other code is a generic
         * error.
         */
        fun fromErrorCode(errorCode: String?): PlaybackErrorCode =
            values().firstOrNull { it != CONNECTION_ERROR && it.name == errorCode } ?: GENERIC_ERROR
    }
}
