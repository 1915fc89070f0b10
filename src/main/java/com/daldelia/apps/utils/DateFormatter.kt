package com.daldelia.apps.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Used to format and return a date as a String using a given formatting pattern
 */
class DateFormatter {

    fun formatDate(format: String, timestamp: Long) : String {
        // Built per call, so no SimpleDateFormat is shared; default locale and zone apply.
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        val date = Date(timestamp)
        return dateFormat.format(date)
    }
}
