/*
 * Pairs a short and a long name mapped from the JSON keys "short" and "long", and implements
 * Serializable. getName prefers the short form and falls back to the long one. equals and hashCode
 * use both fields.
 */
package com.welravel.sportnews.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Name implements Serializable {

    @SerializedName("short")
    public String shortName;
    @SerializedName("long")
    public String longName;

    public Name() {
    }

    public Name(String shortName, String longName) {
        this.shortName = shortName;
        this.longName = longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getName() {
        // Only null triggers the fallback: (null, "Long") gives "Long", but ("", "Long") gives "".
        return shortName == null ?  longName : shortName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Name name = (Name) o;
        return Objects.equals(shortName, name.shortName)
                && Objects.equals(longName, name.longName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shortName, longName);
    }
}
