/*
 * Wraps a per-territory properties object, which Gson fills from the JSON key "DE", and passes it
 * through parcels as a nested Parcelable. Equality and hashing depend only on that one nested
 * object, so two wrappers without it are equal.
 */
package com.welravel.sportnews.network.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TerritorialProperties implements Parcelable {
    @SerializedName("DE")
    private DEProperties deProperties;

    public DEProperties getDEProperties() {
        return deProperties;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TerritorialProperties that = (TerritorialProperties) o;

        // Null-safe: two wrappers with no nested properties are equal, while a wrapper with
        // properties never equals one without them.
        return getDEProperties() != null ? getDEProperties().equals(that.getDEProperties())
                : that.getDEProperties() == null;

    }

    @Override
    public int hashCode() {
        return getDEProperties() != null ? getDEProperties().hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested object along with its class name, so the reader must supply the
        // matching class loader. A null field is written as null and read back as null.
        dest.writeParcelable(this.deProperties, 0);
    }

    public TerritorialProperties() {

    }

    public TerritorialProperties(DEProperties deProperties) {
        this.deProperties = deProperties;
    }

    protected TerritorialProperties(Parcel in) {
        this.deProperties = in.readParcelable(DEProperties.class.getClassLoader());
    }

    public static final Parcelable.Creator<TerritorialProperties> CREATOR = new Parcelable.Creator<TerritorialProperties>() {
        public TerritorialProperties createFromParcel(Parcel source) {
            return new TerritorialProperties(source);
        }

        public TerritorialProperties[] newArray(int size) {
            return new TerritorialProperties[size];
        }
    };
}
