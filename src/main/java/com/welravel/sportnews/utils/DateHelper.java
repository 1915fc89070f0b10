/*
 * Formats and compares dates for display, producing German labels such as "Heute", "Gestern" and
 * "Morgen", or resource strings for relative ages. formatDateOrToday and formatRelativeDay compare
 * against the present through currentDate(), while timeAgo takes its reference moment as a
 * Calendar argument. timeAgo combines daysBetween, minutesBetween, isSameDayOfYear and isYesterday
 * to pick a bucket. Strings in dd-MM-yyyy form are parsed with threetenbp formatters, and epoch
 * milliseconds are handled with Calendar and SimpleDateFormat.
 */
package com.welravel.sportnews.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import de.sky.sportnews.R;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class DateHelper {
    /**
     * Compares calendar fields only, so two instants on the same local date at different times
     * count as the same day.
     */
    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns whole days from currentDate to compareBaseDate, truncated toward zero: a 36-hour gap
     * gives 1, and the result is negative when compareBaseDate is earlier.
     */
    public int daysBetween(Date currentDate, Date compareBaseDate) {
        long diff = compareBaseDate.getTime() - currentDate.getTime();
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    @SuppressLint("DefaultLocale")
    public String formatDateRange(String start, String end) {
        // Input must be dd-MM-yyyy; any other shape makes the parse throw instead of returning a
        // value.
        LocalDate startDate = LocalDate.parse(start, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        LocalDate endDate = LocalDate.parse(end, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // Both ends are rewritten with dots and joined by " - ", so dd-MM-yyyy inputs become
        // "dd.MM.yyyy - dd.MM.yyyy".
        return String.format("%s - %s", startDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), endDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
    }

    public String formatDateOrToday(SimpleDateFormat serverDate, SimpleDateFormat desiredFormat, String date) {
        // Stays empty if parsing fails, so callers get "" rather than an exception for unparseable
        // input.
        String formattedDate = "";


        try {
            Date parsedDate = serverDate.parse(date);
            formattedDate = desiredFormat.format(parsedDate);

            Calendar postingCal = Calendar.getInstance();
            postingCal.setTimeInMillis(parsedDate.getTime());

            Calendar today = Calendar.getInstance();
            today.setTime(currentDate());

            // Same day means the same day, month and year as currentDate(); the time of day is
            // ignored, and a match replaces the formatted text entirely.
            if (postingCal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH) &&
                    postingCal.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                    postingCal.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                formattedDate = "Heute";
            }
        } catch (ParseException ignore) {

        }
        return formattedDate;
    }

    /**
     * Picks a label by comparing the moment with today, yesterday and tomorrow as calendar days.
     * Otherwise it uses a weekday label when the moment falls later than now but within seven days
     * from now, and a day-and-month label for anything else.
     */
    public String formatRelativeDay(long milliseconds) {
        Calendar today = Calendar.getInstance();
        Calendar dateTime = Calendar.getInstance();
        dateTime.setTime(new Date(milliseconds));
        today.setTime(currentDate());

        Calendar yesterday = Calendar.getInstance();
        yesterday.setTime(today.getTime());
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(today.getTime());
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        Calendar nextWeek = Calendar.getInstance();
        nextWeek.setTime(today.getTime());
        nextWeek.add(Calendar.DAY_OF_MONTH, 7);

        SimpleDateFormat relativeDateFormat = new SimpleDateFormat("d MMM, HH:mm 'Uhr'", NewsConfig.locale);

        // Order matters: the same-day checks run before the seven-day range, so today and tomorrow
        // never fall through to the weekday pattern.
        if (isSameDay(dateTime, yesterday)) {
            relativeDateFormat.applyPattern("'Gestern', HH:mm 'Uhr'");
        } else if (isSameDay(dateTime, today)) {
            relativeDateFormat.applyPattern("'Heute', HH:mm 'Uhr'");
        } else if (isSameDay(dateTime, tomorrow)) {
            relativeDateFormat.applyPattern("'Morgen', HH:mm 'Uhr'");
        } else if (dateTime.before(nextWeek) && dateTime.after(today)) {
            relativeDateFormat.applyPattern("EEE, HH:mm 'Uhr'");
        }

        // Force lower-case am/pm markers.
        DateFormatSymbols formatSymbols = new DateFormatSymbols(NewsConfig.locale);
        ((DateFormatSymbols) formatSymbols).setAmPmStrings(new String[]{"am", "pm"});
        relativeDateFormat.setDateFormatSymbols(formatSymbols);
        return relativeDateFormat.format(dateTime.getTime());
    }

    /**
     * Converts milliseconds to a local date in the device's default zone and prints weekday, day
     * number and month name in NewsConfig.locale. A null argument fails when it is unboxed.
     */
    public String formatLongDate(Long published_ts) {
        return Instant.ofEpochMilli(published_ts).atZone(ZoneId.systemDefault()).toLocalDate()
                .format(DateTimeFormatter.ofPattern("EEEE, d. MMMM").withLocale(NewsConfig.locale));
    }

    @Deprecated
    public String formatWithPattern(String pattern, long millis) {
        // Uses the device default locale rather than NewsConfig.locale, so month and day names
        // follow the system setting.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        return formatter.format(new Date(millis));
    }


    /**
     * The single source of "now" for the relative-date methods in this class.
     */
    public Date currentDate() {
        return new Date();
    }

    public String timeAgo(Context context, long published_ts, Calendar compareBaseDate) {
        Date eventPublished = new Date((long) published_ts);
        StringBuilder timeAgo = new StringBuilder();

        Calendar datePublished = Calendar.getInstance();
        datePublished.setTime(eventPublished);

        // Both day and minute counts are measured from the publish time to compareBaseDate, so a
        // publish time in the future yields negative values.
        int daysAgo = daysBetween(datePublished.getTime(), compareBaseDate.getTime());
        int weeksAgo = daysAgo / 7;
        int minutesAgo = minutesBetween(datePublished.getTime(), compareBaseDate.getTime());
        double _hoursAgo = minutesAgo / 60.0;
        // Rounds to the nearest hour: 90 minutes gives 1.5, which becomes 2, and 719 minutes
        // becomes 12.
        int hoursAgo = (int) Math.round(_hoursAgo);

        // Anything under five minutes, including negative values for future timestamps, is shown
        // as the "now" string.
        if (minutesAgo < 5) {
            timeAgo.append(context.getString(R.string.now));
        } else if (minutesAgo < 60) {
            // The number is followed directly by the unit string and then a space and the "ago"
            // string.
            timeAgo.append(String.format("%s%s %s", minutesAgo, context.getString(R.string.minutes), context.getString(R.string.ago)));
        } else if (minutesAgo >= 60 && minutesAgo < 720) {
            timeAgo.append(String.format("%s%s %s", hoursAgo, context.getString(R.string.hour), context.getString(R.string.ago)));
        } else if (minutesAgo >= 720 && isSameDayOfYear(compareBaseDate, datePublished)) {
            timeAgo.append(String.format("%s%s %s", hoursAgo, context.getString(R.string.hour), context.getString(R.string.ago)));
        } else if (minutesAgo >= 720 && isYesterday(compareBaseDate, datePublished)) {
            timeAgo.append(context.getString(R.string.yesterday));
        } else if (daysAgo < 7) {
            timeAgo.append(String.format("%s%s %s", daysAgo, context.getString(R.string.days), context.getString(R.string.ago)));
        } else {
            // Weeks are whole, truncated days divided by seven: 8 days gives 1 and uses the
            // singular string, 14 days gives 2 and the plural.
            timeAgo.append(String.format("%s%s %s", weeksAgo, weeksAgo == 1 ? context.getString(R.string.week) : context.getString(R.string.weeks), context.getString(R.string.ago)));
        }

        return timeAgo.toString();
    }

    public int parseDayNumber(String date) {
        // Expects dd-MM-yyyy and returns only the day-of-month part of the parsed date.
        LocalDate localDate_ = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        return localDate_.getDayOfMonth();
    }

    public boolean isSameDayOfYear(Calendar compareBaseDate, Calendar datePublished) {
        return compareBaseDate.get(Calendar.YEAR) == datePublished.get(Calendar.YEAR) && compareBaseDate.get(Calendar.DAY_OF_YEAR) == datePublished.get(Calendar.DAY_OF_YEAR);
    }

    public boolean isYesterday(Calendar compareBaseDate, Calendar datePublished) {
        // Mutates the passed Calendar rather than a copy, so its value after the call is one day
        // earlier.
        compareBaseDate.add(Calendar.DAY_OF_MONTH, -1);
        return compareBaseDate.get(Calendar.YEAR) == datePublished.get(Calendar.YEAR) &&
                compareBaseDate.get(Calendar.MONTH) == datePublished.get(Calendar.MONTH) &&
                compareBaseDate.get(Calendar.DAY_OF_MONTH) == datePublished.get(Calendar.DAY_OF_MONTH);
    }

    public int minutesBetween(Date current, Date compareBasedOn) {
        long diff = compareBasedOn.getTime() - current.getTime();
        // Truncates toward zero, so 59 seconds counts as 0 minutes and 119 seconds as 1.
        return (int) (diff / (1000 * 60));
    }
}
