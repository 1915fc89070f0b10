/*
 * Golf form of ScheduleEvent: it supplies the event name, a type string and a winner name. It also
 * translates the golf status id into the type-of-status codes that SchedulesLiveLogoViewHolder
 * checks.
 */
package com.welravel.sportnews.feature.schedules.network.model.golf;

import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;

public class GolfEvent extends ScheduleEvent {

    public static final String STROKE_PLAY = "stroke-play";
    public static final String MATCH_PLAY = "match-play";
    public static final String BOTH_TEAMS = "-";
    public static final String TEAM_1 = "T1";
    public static final String TEAM_2 = "T2";

    public static final String EVENT_TYPE = "eventType";
    private String name;
    private String type;
    private GolfWinner winner;

    public GolfEvent() {
        super(2);
    }

    @Override
    public String getEventName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public static final int ABANDONED = 4;
    public static final int COMPLETED = 3;
    public static final int END_OF_DAY = 8;
    public static final int PLAY_OFF_COMPLETED = 7;
    public static final int PLAY_OFF_IN_PROGRESS = 6;
    public static final int PLAY_SUSPENDED = 5;

    // Maps the golf status id onto the shared type-of-status values.
    @Override
    public int getTypeOfStatus() {
        // Example: id 1 gives 0, which makes SchedulesLiveLogoViewHolder show the date. Ids 2, 6
        // and 8 give 2; 3 and 7 give 1; 4 and 5 give 3; id 0 gives 4; any other id gives -1.
        switch (getStatus().getId()) {
            case 0:
                return 4;
            case 1:
                return 0;
            case 2:
            case END_OF_DAY:
            case PLAY_OFF_IN_PROGRESS:
                return 2;
            case COMPLETED:
            case PLAY_OFF_COMPLETED:
                return 1;
            case ABANDONED:
            case PLAY_SUSPENDED:
                return 3;
            default:
                return -1;
        }
    }

    @Override
    public String getWinnerName() {
        // A missing winner yields an empty string rather than null.
        return winner!=null?winner.getWinnerName():"";
    }
}
