/*
 * Several written forms of one name: code, full, panel and short, with short read from the JSON
 * key "short" since short is a Java keyword.
 */
package com.welravel.sportnews.feature.tables.network.models.table;

import com.google.gson.annotations.SerializedName;

public class Name {

    private String code;
    private String full;
    private String panel;

    @SerializedName("short")
    private String shortName;

    /**
     * Sets only the short form; code, full and panel stay null until their setters run.
     */
    public Name(String shortName) {
        this.shortName = shortName;
    }

    public String getCode() {
        return code;
    }

    public String getFull() {
        return full;
    }

    public String getPanel() {
        return panel;
    }

    public String getShort() {
        return shortName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public void setPanel(String panel) {
        this.panel = panel;
    }

    public void setShort(String shortName) {
        this.shortName = shortName;
    }
}
