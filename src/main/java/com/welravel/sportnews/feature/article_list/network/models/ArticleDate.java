/*
 * Keeps the publish and update timestamps as raw strings and parses them to epoch milliseconds on
 * every call. Equality compares the raw strings, so the same instant written with different zone
 * offsets does not count as equal. Article.compareTo sorts on getLastUpdated.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ArticleDate implements Parcelable {

    private String published;
    private String lastUpdated;

    public ArticleDate(){}

    public ArticleDate(String published, String lastUpdated){
        this.published = published;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ArticleDate that = (ArticleDate) obj;
        return Objects.equals(published, that.published) &&
                Objects.equals(lastUpdated, that.lastUpdated);
    }

    @Override
    public int hashCode() {
        return Objects.hash(published, lastUpdated);
    }

    /**
     * Parses the string with pattern yyyy-MM-dd'T'HH:mm:ssZ, where Z is a numeric offset such as
     * +0100, and the default locale. It returns 0 for null or unparsable input, which makes such
     * articles sort last. A new formatter is built on each call, so no formatter state is shared
     * between calls or threads.
     */
    public long getLastUpdated(){
        if (lastUpdated == null) return 0;
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
            Date parsedDate = parseFormat.parse(lastUpdated);
            return parsedDate.getTime();
        }catch (ParseException e){
            return 0;
        }
    }

    /**
     * Uses the same parsing and the same 0 result for null or bad input as getLastUpdated, applied
     * to the publish string.
     */
    public long getPublished(){
        if (published == null) return 0;
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
            Date parsedDate = parseFormat.parse(published);
            return parsedDate.getTime();
        }catch (ParseException e){
            return 0;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes published before lastUpdated, the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.published);
        dest.writeString(this.lastUpdated);
    }

    protected ArticleDate(Parcel in) {
        this.published = in.readString();
        this.lastUpdated = in.readString();
    }

    public static final Parcelable.Creator<ArticleDate> CREATOR = new Parcelable.Creator<ArticleDate>() {
        @Override
        public ArticleDate createFromParcel(Parcel source) {
            return new ArticleDate(source);
        }

        @Override
        public ArticleDate[] newArray(int size) {
            return new ArticleDate[size];
        }
    };
}
