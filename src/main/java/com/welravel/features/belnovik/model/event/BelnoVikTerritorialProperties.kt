/*
 * Wraps the optional DE-keyed properties of a media item. It parcels them as an int presence flag
 * followed, when non-null, by the nested object's own parcel body.
 */
package com.welravel.features.belnovik.model.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BelnoVikTerritorialProperties(
        @SerializedName("DE")
        val deProperties: BelnoVikDEProperties? = null
) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BelnoVikTerritorialProperties> = object : Parcelable.Creator<BelnoVikTerritorialProperties> {
            override fun createFromParcel(source: Parcel) = BelnoVikTerritorialProperties(source)

            override fun newArray(size: Int): Array<BelnoVikTerritorialProperties?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the flag first, and a 0 yields null without reading any more of the parcel.
     */
    private constructor(source: Parcel) : this (
            (if (source.readInt() != 0) BelnoVikDEProperties.CREATOR.createFromParcel(source) else null)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (deProperties != null) {
            dest.writeInt(1)
            deProperties.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }
}
