/*
 * Standings header names in short and long form, under keyword-named JSON keys.
 */
package com.welravel.sportnews.feature.tables.network.models.standings;

import com.google.gson.annotations.SerializedName;

public class Header {
    @SerializedName("short")
    public String shortName;

    @SerializedName("long")
    public String longName;
}
