/*
 * Copies R.id values into static final ints, grouped by screen. The private constructor stops
 * instances from being made, so the class only holds constants.
 */
package app.sport;

import de.sky.sportnews.R;

/**
 * Gives the view ids that the news screens look up (about, ticket, match notification dialog,
 * fixture banner ad row) constant names.
 */
public final class SportNewsIds {

    public static final int toolbar = R.id.toolbar;
    public static final int title = R.id.title;
    public static final int bannerAdContainer = R.id.banner_ad_container;
    /**
     * The live data row and the match video row each pair a row id with a switch id; the match
     * video row also has title and description ids.
     */
    public static final int liveDataRow = R.id.live_data_row;
    public static final int liveDataSwitch = R.id.live_data_switch;
    public static final int matchVideoRow = R.id.match_video_row;
    public static final int matchVideoSwitch = R.id.match_video_switch;
    public static final int matchVideoTitle = R.id.match_video_title;
    public static final int matchVideoDesc = R.id.match_video_desc;
    /**
     * There are two ticket options, and each has button, title and message ids.
     */
    public static final int ticketSkyGoButton = R.id.ticket_sky_go_button;
    public static final int ticketSkyGoTitle = R.id.ticket_sky_go_title;
    public static final int ticketSkyGoMessage = R.id.ticket_sky_go_message;
    public static final int ticketSkyTicketButton = R.id.ticket_sky_ticket_button;
    public static final int ticketSkyTicketTitle = R.id.ticket_sky_ticket_title;
    public static final int ticketSkyTicketMessage = R.id.ticket_sky_ticket_message;

    private SportNewsIds() { }
}
