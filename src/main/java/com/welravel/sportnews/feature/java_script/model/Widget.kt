/*
 * Holds a video widget's descriptive strings, a nullable sensitive flag and a mutable state, and
 * makes them Parcelable by writing fields in declaration order and reading them back in that same
 * order through CREATOR.
 */
package com.welravel.sportnews.feature.java_script.model

import android.os.Parcel
import android.os.Parcelable

data class Widget(
    val sdcId: String? = "",
    val assetId: String? = "",
    val originatorHandle: String? = "",
    val packageName: String? = "",
    val clipType: String? = "",
    val originatorId: String? = "",
    val caption: String? = "",
    val init: String? = "",
    val sensitive: Boolean? = false,
    val competition: String? = "",
    val sportCategory: String? = "",
    val url: String? = "",
    val type: String? = "",
    var state: String? = "",
    val componentName: String? = ""
): Parcelable {

    /**
     * Write order must match the argument order in createFromParcel exactly; moving a field on one
     * side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sdcId)
        parcel.writeString(assetId)
        parcel.writeString(originatorHandle)
        parcel.writeString(packageName)
        parcel.writeString(clipType)
        parcel.writeString(originatorId)
        parcel.writeString(caption)
        parcel.writeString(init)
        // A presence flag precedes the value so that null survives the round trip
        if (sensitive != null) {
            parcel.writeInt(1)
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
            parcel.writeInt(if (sensitive) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(competition)
        parcel.writeString(sportCategory)
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(state)
        parcel.writeString(componentName)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field the Android parcel framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Widget> {
        override fun createFromParcel(parcel: Parcel): Widget {
            // The ninth argument reads the presence int and reads a second int for the value only
            // when the first is nonzero.
            return Widget(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Widget?> {
            return arrayOfNulls(size)
        }
    }
}
