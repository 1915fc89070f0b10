/*
 * Holds a team's short and long name, filled by Gson from the JSON keys "short" and "long" and
 * passed between Android components as a Parcelable.
 */
package com.welravel.features.belnovik.model.team

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BelnoVikName(
    @SerializedName("short") var shortName: String?,
    @SerializedName("long") var longName: String?
) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them, short then long; changing
     * one order without the other would swap the names after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortName)
        parcel.writeString(longName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BelnoVikName> {
        override fun createFromParcel(parcel: Parcel): BelnoVikName {
            return BelnoVikName(parcel)
        }

        override fun newArray(size: Int): Array<BelnoVikName?> {
            return arrayOfNulls(size)
        }
    }
}
