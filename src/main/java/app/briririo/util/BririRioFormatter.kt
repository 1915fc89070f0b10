/*
 * Formats epoch-millisecond timestamps in the default locale and flags JSON objects that describe
 * a live stream.
 */
package app.briririo.util

import app.json.getString
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BririRioFormatter {
    fun formatTimestamp(format: String, timestamp: Long): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(timestamp))
    }

    fun isLiveStream(jsonObject: JsonObject?): Boolean {
        return jsonObject?.let {
            val id = it.get("id")?.asInt
            // Both checks must hold, and a null object falls through to false.
            id == 50 && it.getString("description") == "Live Stream"
        } ?: false
    }
}
