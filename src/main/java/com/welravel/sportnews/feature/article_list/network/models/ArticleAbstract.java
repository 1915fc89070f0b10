/*
 * Wraps an article's snippet text, compares it by value and parcels it as a single string. Article
 * exposes the snippet through getSnippet.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ArticleAbstract implements Parcelable {

    private String snippet;

    public ArticleAbstract(){}

    public ArticleAbstract(String snippet){
        this.snippet = snippet;
    }

    /**
     * Two abstracts are equal when their snippets are equal, and two null snippets count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ArticleAbstract articleAbstract = (ArticleAbstract) obj;
        return Objects.equals(snippet, articleAbstract.snippet);
    }

    @Override
    public int hashCode() {
        return Objects.hash(snippet);
    }

    public String getSnippet() {
        return snippet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the snippet, which the Parcel constructor reads back as the single field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.snippet);
    }

    protected ArticleAbstract(Parcel in) {
        this.snippet = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild abstracts when Article reads them with readParcelable.
     */
    public static final Parcelable.Creator<ArticleAbstract> CREATOR = new Parcelable.Creator<ArticleAbstract>() {
        @Override
        public ArticleAbstract createFromParcel(Parcel source) {
            return new ArticleAbstract(source);
        }

        @Override
        public ArticleAbstract[] newArray(int size) {
            return new ArticleAbstract[size];
        }
    };
}
