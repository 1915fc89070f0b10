/*
 * Base model for one row of a schedules list, with name, winner and status hooks that sport
 * subclasses override. The row type passed to the constructor decides which date pattern parses
 * the SkyDate start and end strings. That parsing drives both the date-range text and the start
 * time used for ordering.
 */
package com.welravel.sportnews.feature.schedules.network.model;

import android.text.SpannableStringBuilder;

import com.welravel.sportnews.network.model.SkyDate;
import com.welravel.sportnews.network.model.TVChannel;

import app.logging.LogMessageEvent;
import app.logging.LogLevel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleEvent implements Comparable<ScheduleEvent> {
    /**
     * Row types and display categories are plain ints; getTypeOfStatus returns an EVENT_* value,
     * or -1 for an unknown status id.
     */
    public static final int COMING_UP_ROW = 0;
    public static final int F1_ROW = 1;
    public static final int GOLF_ROW = 2;
    public static final int EVENT_SCHEDULED = 0;
    public static final int EVENT_FINISHED = 1;
    public static final int EVENT_LIVE = 2;
    public static final int EVENT_OTHER = 3;
    public static final int EVENT_COMING_UP = 4;
    /**
     * ISO-style timestamp with a numeric zone offset, used for non-F1 rows; F1 rows use the
     * day-first, date-only pattern below.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String SECONDARY_DATE_FORMAT = "dd-MM-yyyy";

    private static final String TAG = ScheduleEvent.class.getName();

    protected SkyDate date;

    Status status;

    private String formattedDate;

    private int id;

    private String guid;

    private List<TVChannel> tvChannels;

    protected int rowType;

    private SpannableStringBuilder subtitleString;

    /**
     * Returns null here; subclasses such as F1Event supply the real text.
     */
    public String getEventName() {
        return null;
    }

    public String getWinnerName() {
        return null;
    }

    public String getEventFinishedString() {
        return null;
    }

    public ScheduleEvent(int rowType) {
        this.rowType = rowType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ScheduleEvent event = (ScheduleEvent) o;

        // Only the status takes part in equality, so two different events with equal Status
        // objects are equal; hashCode below uses the same field.
        return getStatus() != null ? getStatus().equals(event.getStatus()) : event.getStatus() == null;
    }

    /**
     * Produces text shaped like "dd MMM - dd MMM yyyy", parsing both SkyDate strings with
     * getDateFormat(). The local named startDate holds the parsed end and endDate holds the parsed
     * start, so the output still reads start first. If parsing throws, any value not yet assigned
     * stays at the current time: a bad end leaves both at now, and a bad start leaves only the
     * start at now.
     */
    public String formatDateSchedulesList() {
        SimpleDateFormat dateFormatter =
                new SimpleDateFormat(getDateFormat(), Locale.getDefault());
        Date startDate = new Date();
        Date endDate = new Date();
        try {
            startDate = dateFormatter.parse(getDate().end);
            endDate = dateFormatter.parse(getDate().start);
        } catch (ParseException e) {
            LogMessageEvent.publishFormatted(LogLevel.ERROR, TAG, "formatDateSchedulesList", "Exception: %s", e.getMessage());
        }
        // The leading " - " lives in the second pattern, so the concatenation below needs no
        // separator.
        dateFormatter = new SimpleDateFormat("dd MMM", Locale.getDefault());
        String formattedStartDate = dateFormatter.format(endDate);
        dateFormatter = new SimpleDateFormat(" - dd MMM yyyy", Locale.getDefault());
        String formattedEndDate = dateFormatter.format(startDate);
        return formattedStartDate + formattedEndDate;
    }

    public SkyDate getDate() {
        return date;
    }

    public String getDateFormat() {
        return getRowType() == F1_ROW ? SECONDARY_DATE_FORMAT : DATE_FORMAT;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public String getGuid() {
        return guid;
    }

    public int getId() {
        return id;
    }

    public int getRowType() {
        return rowType;
    }

    /**
     * Start time in epoch milliseconds, parsed with the row's pattern in the default locale;
     * compareTo orders by it. Requires the date to be set.
     */
    public long getStartDate() {
        long time = 0;
        try {
            time = new SimpleDateFormat(getDateFormat(), Locale.getDefault()).parse(getDate().start).getTime();
        } catch (ParseException e) {
            // An unparseable start date is treated as 0
        }
        return time;
    }

    public Status getStatus() {
        return status;
    }

    public SpannableStringBuilder getSubtitleString() {
        return subtitleString;
    }

    public List<TVChannel> getTvChannels() {
        return tvChannels;
    }

    public int getTypeOfStatus() {
        // Requires a non-null status. The base mapping knows only COMING_UP, SCHEDULED and
        // IN_PROGRESS, and shows the last as EVENT_OTHER; F1Event overrides this with a fuller
        // table.
        switch (getStatus().getId()) {
            case Status.SCHEDULED:
                return EVENT_SCHEDULED;
            case Status.IN_PROGRESS:
                return EVENT_OTHER;
            case Status.COMING_UP:
                return EVENT_COMING_UP;
            default:
                return -1;
        }
    }

    @Override
    public int hashCode() {
        return getStatus() != null ? getStatus().hashCode() : 0;
    }

    public void setDate(SkyDate date) {
        this.date = date;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setRowType(int rowType) {
        this.rowType = rowType;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setSubtitleString(SpannableStringBuilder subtitleString) {
        this.subtitleString = subtitleString;
    }

    @Override
    public int compareTo(ScheduleEvent scheduleEvent) {
        // A shared non-null guid, or a shared non-zero id, gives 0; otherwise events sort by
        // ascending start time. Equal start times return 1 rather than 0, so distinct events that
        // start at the same moment never compare as equal.
        return guid != null && guid.equals(scheduleEvent.guid) || (id != 0 && id == scheduleEvent.id) ? 0 :
                (getStartDate() > scheduleEvent.getStartDate()) ? 1 : (getStartDate() < scheduleEvent.getStartDate()) ? -1 : 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScheduleRowType {
    }
}
