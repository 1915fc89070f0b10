/*
 * Wraps optional per-territory properties, which Gson fills from the JSON key "DE", and makes them
 * Parcelable. The nested properties are written behind a presence flag so that a null value can be
 * unparcelled.
 */
package com.welravel.features.live_event_tile.model.event

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welravel.features.belnovik.model.event.BelnoVikDEProperties

data class BririRioTerritorialProperties(
        @SerializedName("DE") val deProperties: BelnoVikDEProperties?=null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Writes 1 followed by the nested properties, or only 0 when they are null.
            // createFromParcel calls the nested CREATOR only after reading a non-zero flag, so the
            // reads match these writes.
            deProperties?.run {
                writeInt(1)
                deProperties.writeToParcel(dest, 0)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BririRioTerritorialProperties> = object : Parcelable.Creator<BririRioTerritorialProperties> {
            override fun createFromParcel(source: Parcel): BririRioTerritorialProperties = BririRioTerritorialProperties(
                    source.readInt().let { intValue -> if (intValue == 0) null else BelnoVikDEProperties.CREATOR.createFromParcel(source) }
            )
            override fun newArray(size: Int): Array<BririRioTerritorialProperties?> = arrayOfNulls(size)
        }
    }
}
