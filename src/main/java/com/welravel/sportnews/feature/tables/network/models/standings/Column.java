/*
 * Standings column text in short and long form, under keyword-named JSON keys.
 */
package com.welravel.sportnews.feature.tables.network.models.standings;

import com.google.gson.annotations.SerializedName;

public class Column {

    @SerializedName("short")
    public String shortValue;

    @SerializedName("long")
    public String longValue;

}
