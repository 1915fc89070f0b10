/*
 * Turns an epoch-millisecond timestamp into a short "how long ago" label relative to a
 * caller-supplied now, with one variant for accessibility text and one for display. Both variants
 * read the time as local wall-clock time and measure elapsed minutes and days. Each then picks the
 * first matching band: just now, minutes, hours, yesterday, days, or a day-and-month date. The
 * variants differ in where the hours band ends (2 versus 12 hours), in their string resources and
 * in the month format used for old dates.
 */
package app.article

import android.content.Context
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

class RelativeDateFormatter {

    private val shortDateFormatter = DateTimeFormatter.ofPattern("dd MMM")
    private val longDateFormatter = DateTimeFormatter.ofPattern("dd MMMM")

    fun formatAccessibleTime(
        context: Context, time: Long,
        now: LocalDateTime
    ): String {
        // The instant is read in the device's default zone so the calendar-day checks below match
        // the user's clock; now should be a local time in that same zone for those checks to
        // agree.
        val date = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime()
        val sinceDays = date.daysPassedSince(now)
        val sinceMins = date.minutesPassedSince(now)
        val sinceHours = TimeUnit.MINUTES.toHours(sinceMins)
        return when {
            // A timestamp later than now gives negative minutes and also lands here.
            sinceMins < 5 -> context.getString(R.string._article_now)
            sinceMins < 60 -> sinceMins.formatMinutes(
                context,
                R.string._article_minutes_short
            )
            sinceMins >= 60 && sinceMins < RECENT_THRESHOLD_MINUTES -> sinceHours.formatHours(
                context,
                R.string._article_hours_short
            )
            // Example: 180 minutes ago on the same day is past the 120-minute threshold and still
            // today, so this gives 3 with the long hours unit.
            sinceMins >= RECENT_THRESHOLD_MINUTES && date.isToday(now) -> sinceHours.formatHours(
                context,
                R.string._article_hours
            )
            // At least 2 hours old and on the previous calendar day.
            sinceMins >= RECENT_THRESHOLD_MINUTES && date.isYesterday(now) -> yesterdayLabel(context)
            // Reached when a time is over 2 hours old but two calendar days back. Example: now
            // 01:00 and date 23:00 two days earlier is 26 hours, so sinceDays is 1 and this gives
            // "1" with the singular day unit.
            sinceDays < 2 -> sinceDays.formatDays(context, R.string._article_day)
            sinceDays < 7 -> sinceDays.formatDays(
                context,
                R.string._article_days
            )
            else -> date.format(longDateFormatter)
        }
    }

    fun formatTime(
        context: Context, time: Long,
        now: LocalDateTime
    ): String {
        val date = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime()
        val sinceDays = date.daysPassedSince(now)
        val sinceMins = date.minutesPassedSince(now)
        val sinceHours = TimeUnit.MINUTES.toHours(sinceMins)

        return when {
            sinceMins < 5 -> context.getString(R.string._article_now)
            sinceMins < 60 -> sinceMins.formatMinutes(context, R.string._article_minutes)
            // Unlike the accessible variant, every age from 1 to 11 hours ends here whatever the
            // calendar day, because the yesterday check only starts at 12 hours.
            sinceMins >= 60 && sinceMins < OLD_THRESHOLD_MINUTES -> sinceHours.formatHours(
                context,
                R.string._article_hours_unit
            )
            sinceMins >= OLD_THRESHOLD_MINUTES && date.isToday(now) -> sinceHours.formatHours(
                context,
                R.string._article_hours_unit
            )
            sinceMins >= OLD_THRESHOLD_MINUTES && date.isYesterday(now) -> yesterdayLabel(context)
            sinceDays < 7 -> sinceDays.formatDays(
                context,
                R.string._article_days_unit
            )
            else -> date.format(shortDateFormatter)
        }
    }

    private fun LocalDateTime.daysPassedSince(now: LocalDateTime): Long {
        // Both sides are read as UTC, so the offsets cancel and the difference is plain wall-clock
        // seconds. toDays truncates, so 47 hours gives 1.
        return TimeUnit.SECONDS.toDays(
            now.toEpochSecond(ZoneOffset.UTC) - this.toEpochSecond(
                ZoneOffset.UTC
            )
        )
    }

    private fun LocalDateTime.minutesPassedSince(now: LocalDateTime): Long {
        return TimeUnit.SECONDS.toMinutes(
            now.toEpochSecond(ZoneOffset.UTC) - this.toEpochSecond(
                ZoneOffset.UTC
            )
        )
    }

    private fun Long.formatWithUnit(unitRes: Int, context: Context): String {
        // There is no space between number and unit: 45 is followed directly by the unit text,
        // then a space and the ago text.
        return String.format("%s%s %s", this, context.getString(unitRes), context.getString(R.string._article_ago))
    }

    private fun Long.formatDays(context: Context, unitRes: Int): String {
        return this.formatWithUnit(unitRes, context)
    }

    private fun Long.formatMinutes(context: Context, unitRes: Int): String {
        return this.formatWithUnit(unitRes, context)
    }

    private fun Long.formatHours(context: Context, unitRes: Int): String {
        return this.formatWithUnit(unitRes, context)
    }

    private fun yesterdayLabel(context: Context): String {
        return context.getString(R.string._article_yesterday)
    }


    private fun LocalDateTime.isToday(now: LocalDateTime): Boolean {
        return this.year == now.year && this.dayOfYear == now.dayOfYear
    }

    private fun LocalDateTime.isYesterday(now: LocalDateTime): Boolean {
        // minusDays handles month and year rollover, so the yesterday of 1 January is 31 December
        // of the previous year.
        val yesterday = now.minusDays(1)
        return this.year == yesterday.year && this.month == yesterday.month && this.dayOfMonth == yesterday.dayOfMonth
    }


    companion object {
        private val OLD_THRESHOLD_MINUTES = TimeUnit.HOURS.toMinutes(12)
        private val RECENT_THRESHOLD_MINUTES: Long = TimeUnit.HOURS.toMinutes(2)
    }

}
