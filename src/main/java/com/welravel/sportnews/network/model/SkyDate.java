package com.welravel.sportnews.network.model;

/**
 * A date span from the sports feeds, kept as the feed's text. Each feed has its own format: the
 * F1 schedule gives days such as "15-03-2020", the golf schedule full timestamps.
 */
public class SkyDate {

    public String start;
    public String end;

    public String getEnd() {
        return end;
    }

    public String getStart() {
        return start;
    }
}
