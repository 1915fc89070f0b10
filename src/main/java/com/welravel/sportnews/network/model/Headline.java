/*
 * Holds three headline strings mapped from JSON, with the "short" key stored in shortName, and can
 * travel in a Parcel. The getters return HTML-unescaped text on each call. equals, hashCode and
 * parceling work on the raw stored strings.
 */
package com.welravel.sportnews.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Headline implements Parcelable {

    @SuppressWarnings("WeakerAccess")
    private String full;
    @SerializedName("short")
    private String shortName;
    @SuppressWarnings("WeakerAccess")
    private String mobile;

    /**
     * Gives Gson a no-argument constructor to create instances before it fills the fields.
     */
    public Headline() {
    }

    public String getFull() {
        // Decodes HTML entities on each call, so "A &amp; B" comes back as "A & B"; a null field
        // stays null.
        return org.apache.commons.lang3.StringEscapeUtils.unescapeHtml4(full);
    }

    public String getShort() {
        return org.apache.commons.lang3.StringEscapeUtils.unescapeHtml4(shortName);
    }

    public String getMobile() {
        return org.apache.commons.lang3.StringEscapeUtils.unescapeHtml4(mobile);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Headline headline = (Headline) o;
        // Compares the raw strings, so "&amp;" and "&" differ here even though the getters return
        // the same text.
        return Objects.equals(full, headline.full)
                && Objects.equals(shortName, headline.shortName)
                && Objects.equals(mobile, headline.mobile);
    }

    @Override
    public int hashCode() {
        return Objects.hash(full, shortName, mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order full, short, mobile must match the read order in the Parcel constructor.
        dest.writeString(this.full);
        dest.writeString(this.shortName);
        dest.writeString(this.mobile);
    }

    public Headline(String full, String shortName, String mobile) {
        this.full = full;
        this.shortName = shortName;
        this.mobile = mobile;
    }

    protected Headline(Parcel in) {
        this.full = in.readString();
        this.shortName = in.readString();
        this.mobile = in.readString();
    }

    public static final Creator<Headline> CREATOR = new Creator<Headline>() {
        @Override
        public Headline createFromParcel(Parcel source) {
            return new Headline(source);
        }

        @Override
        public Headline[] newArray(int size) {
            return new Headline[size];
        }
    };
}
