/*
 * Carries an originator's id and description and writes both as strings to a Parcel in that order.
 * The private constructor, reached through CREATOR, reads them back in the same order.
 */
package com.welravel.features.belnovik.model.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BelnoVikOriginator(
        val id: String?,

        @SerializedName("description", alternate = ["name"])
        val description: String
) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BelnoVikOriginator> = object : Parcelable.Creator<BelnoVikOriginator> {
            override fun createFromParcel(source: Parcel) = BelnoVikOriginator(source)

            override fun newArray(size: Int): Array<BelnoVikOriginator?> = arrayOfNulls(size)
        }
    }

    private constructor(source: Parcel) : this (
            source.readString(),
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
    }
}
