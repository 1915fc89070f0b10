/*
 * Holds two optional strings, a subscription package and a video type, that pass through an
 * Android Parcel. writeToParcel and createFromParcel must use the same field order, because a
 * parcel is read back by position.
 */
package com.welravel.features.belnovik.model.event

import android.os.Parcel
import android.os.Parcelable

data class BelnoVikDEProperties(
    val subscriptionPackage: String?,
    val videoType: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(subscriptionPackage)
        parcel.writeString(videoType)
    }

    /**
     * A null field is written and read back as null, so both values survive the round trip.
     */
    companion object CREATOR : Parcelable.Creator<BelnoVikDEProperties> {
        override fun createFromParcel(parcel: Parcel) =
            BelnoVikDEProperties(
                subscriptionPackage = parcel.readString(),
                videoType = parcel.readString()
            )

        override fun newArray(size: Int): Array<BelnoVikDEProperties?> {
            return arrayOfNulls(size)
        }
    }
}
