/*
 * Holds two optional strings for a video, a subscription package and a video type, and passes them
 * between Android components as a Parcelable. The getters turn a null field into an empty string.
 * Equals and hashCode go through those getters, so a missing value and an empty one compare equal.
 * Parcel writing uses the raw fields, so a null stays null after a round trip.
 */
package com.welravel.sportnews.network.model.video;

import android.os.Parcel;
import android.os.Parcelable;

public class DEProperties implements Parcelable {
    private String subscriptionPackage;
    private String videoType;

    public String getSubscriptionPackage() {
        if (subscriptionPackage == null)
            return "";
        return subscriptionPackage;
    }

    public String getVideoType() {
        if (videoType == null)
            return "";
        return videoType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DEProperties that = (DEProperties) o;

        // Comparing through the getters makes null and "" match; for example (null, "clip") equals
        // ("", "clip").
        if (!getSubscriptionPackage().equals(that.getSubscriptionPackage())) return false;
        return getVideoType().equals(that.getVideoType());

    }

    @Override
    public int hashCode() {
        // Hashes the normalized values so hashCode stays consistent with equals: for (null, null)
        // both parts become "", whose hash is 0, giving 31*0+0 = 0.
        int result = getSubscriptionPackage().hashCode();
        result = 31 * result + getVideoType().hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subscriptionPackage);
        dest.writeString(videoType);
    }

    public DEProperties() {

    }

    public DEProperties(String subscriptionPackage, String videoType) {
        this.subscriptionPackage = subscriptionPackage;
        this.videoType = videoType;
    }

    /**
     * Reads in the same order writeToParcel wrote: package first, then type.
     */
    protected DEProperties(Parcel in) {
        this.subscriptionPackage = in.readString();
        this.videoType = in.readString();
    }

    public static final Parcelable.Creator<DEProperties> CREATOR = new Parcelable.Creator<DEProperties>() {
        public DEProperties createFromParcel(Parcel source) {
            return new DEProperties(source);
        }

        public DEProperties[] newArray(int size) {
            return new DEProperties[size];
        }
    };
}
