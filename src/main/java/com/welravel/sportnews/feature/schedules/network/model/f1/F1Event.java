/*
 * One F1 schedule entry: a ScheduleEvent fixed to the F1 row type, so its dates parse with the
 * day-first pattern. It adds circuit, name, winner and a current flag. It gives the base hooks
 * their F1 meanings: the short name, the winner's surname, a single fixed TV channel, and a status
 * table covering race-specific ids. Its equals and hashCode replace the base class's status-only
 * equality with a comparison over most displayed fields.
 */
package com.welravel.sportnews.feature.schedules.network.model.f1;

import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;
import com.welravel.sportnews.feature.schedules.network.model.Status;
import com.welravel.sportnews.network.model.TVChannel;

import java.util.ArrayList;
import java.util.List;

public class F1Event extends ScheduleEvent {
    public static final String F1_CHANNEL_EPG_ID = "1306";
    public static final int F1_CHANNEL_ID = 21;
    /**
     * Status ids beyond the shared ones in Status (0 to 2), so one id space serves both classes.
     */
    public static final int FINISHED = 3;
    public static final int PODIUM = 4;
    public static final int ABANDONED = 5;
    public static final int POSTPONED = 6;
    public static final int CANCELLED = 7;
    public static final int BUILD_UP = 8;
    public static final int SAFETY_CAR = 9;
    public static final int FORMATION_LAP = 10;
    public static final int STOPPED = 11;

    private Circuit circuit;
    private Name name;

    private F1Winner winner;

    private boolean current;

    public F1Event() {
        super(F1_ROW);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        F1Event f1Event = (F1Event) o;

        if (isCurrent() != f1Event.isCurrent()) {
            return false;
        }
        if (getGuid() != null ? !getGuid().equals(f1Event.getGuid()) : f1Event.getGuid() != null) {
            return false;
        }
        if (getName() != null ? !getName().equals(f1Event.getName()) : f1Event.getName() != null) {
            return false;
        }
        if (getCircuit() != null ? !getCircuit().equals(f1Event.getCircuit()) : f1Event.getCircuit() != null) {
            return false;
        }
        if (getSubtitleString() != null ? !getSubtitleString().equals(f1Event.getSubtitleString()) : f1Event.getSubtitleString() != null) {
            return false;
        }
        // Only the status id is compared, not the whole Status, and both events must have a
        // non-null status here.
        if (getStatus().getId() != f1Event.getStatus().getId()) {
            return false;
        }

        return getFormattedDate() != null ? getFormattedDate().equals(f1Event.getFormattedDate()) : f1Event.getFormattedDate() == null;

    }

    public Circuit getCircuit() {
        return circuit;
    }

    @Override
    public String getEventName() {
        // Requires a name; returns its short form, which may itself be null.
        return name.getShort();
    }

    public Name getName() {
        return name;
    }

    @Override
    public List<TVChannel> getTvChannels() {
        // Ignores any channels stored on the base class and builds a new one-element list on each
        // call. The list points at the fixed F1 channel id and EPG id, with an empty Name.
        List<TVChannel> tvChannels = new ArrayList<>();
        tvChannels.add(new TVChannel(F1_CHANNEL_ID, new com.welravel.sportnews.network.model.Name(), F1_CHANNEL_EPG_ID));
        return tvChannels;
    }

    @Override
    public int getTypeOfStatus() {
        // Requires a non-null status. In-race phases such as safety car or formation lap count as
        // live, podium counts as finished, and abandoned, postponed or cancelled fall under
        // EVENT_OTHER. For example, id 9 gives EVENT_LIVE, while an unlisted id gives -1.
        switch (getStatus().getId()) {
            case Status.SCHEDULED:
                return EVENT_SCHEDULED;
            case FINISHED:
                return EVENT_FINISHED;
            case Status.IN_PROGRESS:
            case BUILD_UP:
            case SAFETY_CAR:
            case FORMATION_LAP:
            case STOPPED:
                return EVENT_LIVE;
            case PODIUM:
                return EVENT_FINISHED;
            case ABANDONED:
            case POSTPONED:
            case CANCELLED:
                return EVENT_OTHER;
            case Status.COMING_UP:
                return EVENT_COMING_UP;
            default:
                return -1;
        }
    }

    public F1Winner getWinner() {
        return winner;
    }

    @Override
    public String getWinnerName() {
        // Returns the driver's surname, or an empty string when there is no winner or no winner
        // name.
        return getWinner() != null && getWinner().getDriverName() != null ? getWinner().getDriverName().getSurname()
                : "";
    }

    @Override
    public int hashCode() {
        int result = getGuid() != null ? getGuid().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (isCurrent() ? 1 : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getCircuit() != null ? getCircuit().hashCode() : 0);
        result = 31 * result + (getSubtitleString() != null ? getSubtitleString().hashCode() : 0);
        result = 31 * result + (getFormattedDate() != null ? getFormattedDate().hashCode() : 0);
        return result;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCircuit(Circuit circuit) {
        this.circuit = circuit;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setWinner(F1Winner winner) {
        this.winner = winner;
    }
}
