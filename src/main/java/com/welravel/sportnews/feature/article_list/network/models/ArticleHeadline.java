/*
 * Holds the variants of a headline plus a label. The JSON key "long" fills full, and "mobile" or
 * "short" fills mobile. getMobile and getFull supply fallbacks, so callers get some text whenever
 * any variant exists. Values are compared field by field and parcelled in a fixed order.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ArticleHeadline implements Parcelable {

    /**
     * The JSON key is "long", a Java keyword, so it is mapped onto this field.
     */
    @SerializedName(value = "long")
    private String full;

    /**
     * Accepts either "mobile" or "short" from the JSON.
     */
    @SerializedName(value = "mobile", alternate = {"short"})
    private String mobile;

    private String index;

    private String label;

    public ArticleHeadline() {
    }

    /**
     * Leaves index and label null.
     */
    public ArticleHeadline(String full, String mobile) {
        this.full = full;
        this.mobile = mobile;
    }

    public ArticleHeadline(String full, String mobile, String index) {
        this.full = full;
        this.mobile = mobile;
        this.index = index;
    }

    /**
     * Compares all four strings, including label, so headlines that differ only in label are not
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ArticleHeadline that = (ArticleHeadline) obj;
        return Objects.equals(full, that.full) &&
                Objects.equals(mobile, that.mobile) &&
                Objects.equals(index, that.index) &&
                Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(full, mobile, index, label);
    }

    /**
     * Never returns null. A missing long headline becomes "".
     */
    public String getFull() {
        return full != null ? full : "";
    }

    public String getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Falls back from a non-empty mobile text to a non-empty index and then to getFull. For
     * example, mobile "", index null and full "X" give "X", and when all are missing the result is
     * "".
     */
    public String getMobile() {
        if (mobile != null && !mobile.isEmpty()) {
            return mobile;
        } else {
            return index != null && !index.isEmpty() ? index : getFull();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four strings are written in the order full, mobile, index, label, which the Parcel
     * constructor must read in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.full);
        dest.writeString(this.mobile);
        dest.writeString(this.index);
        dest.writeString(this.label);
    }

    protected ArticleHeadline(Parcel in) {
        this.full = in.readString();
        this.mobile = in.readString();
        this.index = in.readString();
        this.label = in.readString();
    }

    public static final Parcelable.Creator<ArticleHeadline> CREATOR = new Parcelable.Creator<ArticleHeadline>() {
        @Override
        public ArticleHeadline createFromParcel(Parcel source) {
            return new ArticleHeadline(source);
        }

        @Override
        public ArticleHeadline[] newArray(int size) {
            return new ArticleHeadline[size];
        }
    };
}
