/*
 * Describes one scheduled programme that Gson fills from short JSON keys. It derives the end time,
 * a progress percentage, a localised remaining-time string and a clock-time range label from the
 * start and duration.
 */
package com.welravel.features.epgchannellist.network.model

import android.content.Context
import androidx.annotation.Keep
import app.epg.channellist.R.string as EpgStrings
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Keep
data class EPGEvent(
    @field:SerializedName("st") val startTimestamp: Long,
    @field:SerializedName("d") val duration: Int,
    @field:SerializedName("programmeuuid") val uuid: String,
    @field:SerializedName("t") val title: String,
    @field:SerializedName("sy") val synopsis: String,
    @field:SerializedName("eid") val eid: String? = null
) {
    fun getEndTimestamp(): Long = startTimestamp + duration

    fun getPercentComplete(sinceTimestampMs: Long): Int {
        // Integer percentage of elapsed time over duration: start 1000, since 1030, duration 60
        // gives 3000 / 60 = 50; a duration of 0 throws ArithmeticException.
        return ((sinceTimestampMs - startTimestamp) * 100).toInt() / duration
    }

    fun getTimeRemaining(context: Context, sinceTimestampMs: Long): String {
        // Remaining seconds become whole minutes, which are then split into hours and leftover
        // minutes: duration 5400 with 600 elapsed gives 80 minutes, so 1 hour 20 minutes and the
        // hours-and-minutes string.
        val minutesRemaining =
            ((duration - (sinceTimestampMs - startTimestamp)) / 60).toInt()
        val hoursRemaining = minutesRemaining / 60
        val minutesRemainingClipped = minutesRemaining % 60

        return if (minutesRemainingClipped == 0 && hoursRemaining == 0) {
            context.resources.getString(EpgStrings.epg_no_time_remaining)
        } else if (hoursRemaining > 0 && minutesRemainingClipped > 0) {
            // The {hours} and {minutes} placeholders in the string resources are replaced with the
            // computed numbers.
            context.resources.getString(EpgStrings.epg_hours_and_minutes_remaining)
                .replace("{hours}", hoursRemaining.toString())
                .replace("{minutes}", minutesRemainingClipped.toString())
        } else if (hoursRemaining > 0 && minutesRemainingClipped == 0) {
            context.resources.getString(EpgStrings.epg_hours_remaining)
                .replace("{hours}", hoursRemaining.toString())
        } else {
            context.resources.getString(EpgStrings.epg_minutes_remaining)
                .replace("{minutes}", minutesRemainingClipped.toString())
        }
    }


    val startEndTime: String? get() {
        try {
            val calendar = Calendar.getInstance()
            val formatter = SimpleDateFormat("h:mm", Locale.getDefault())
            // Start is multiplied by 1000 to give milliseconds; the label uses the default time
            // zone and locale, e.g. 9:00am - 10:30am, and any exception gives null.
            calendar.timeInMillis = startTimestamp * 1000
            var time = formatter.format(calendar.time)

            time += if (calendar.get(Calendar.AM_PM) == Calendar.AM) "am" else "pm"


            calendar.timeInMillis = (startTimestamp + duration) * 1000
            var time2 = formatter.format(calendar.time)
            time2 += if (calendar.get(Calendar.AM_PM) == Calendar.AM) "am" else "pm"

            return "$time - $time2"
        } catch (e: Exception) {
            return null
        }
    }
}
