/*
 * Holds a channel's numeric id, a Name and an epgId string; only epgId is private, with a getter
 * and setter.
 */
package com.welravel.sportnews.network.model;

public class TVChannel {
    public int id;
    public Name name;
    private String epgId;

    public TVChannel(int id, Name name, String epgId) {
        this.id = id;
        this.name = name;
        this.epgId = epgId;
    }

    public String getEpgId() {
        return epgId;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }
}
