/*
 * Holds one team in a fixture, with an optional id, a structured name and an optional score, and
 * makes it Parcelable. The nullable id is written behind a presence flag, and the name is written
 * inline with its own parcel code.
 */
package com.welravel.features.live_event_tile.model.event

import android.os.Parcel
import android.os.Parcelable
import com.welravel.features.live_event_tile.model.fixture.BririRioTeamName
import com.google.gson.annotations.SerializedName

data class BririRioTeam(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: BririRioTeamName,
        @SerializedName("score") val score: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {

            // Writes flag 1 followed by the id, or only 0 when id is null. createFromParcel reads
            // the flag first and reads the id only when the flag is non-zero, so a null id
            // survives the round trip.
            id?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)

            // The name's parcel data sits between the id and the score. It is read back at the
            // same position through BririRioTeamName.CREATOR.
            name.writeToParcel(dest, 0)
            writeString(score)
        }
    }

    override fun describeContents() = 0

    /**
     * Prefers the short name unless it is empty; a short name of "" with a full name of "X" gives
     * "X".
     */
    fun getTeamName(): String {
        return if (name.short.isNotEmpty()) {
            name.short
        } else {
            name.full
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BririRioTeam> = object : Parcelable.Creator<BririRioTeam> {
            override fun createFromParcel(source: Parcel): BririRioTeam = BririRioTeam(
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    BririRioTeamName.CREATOR.createFromParcel(source),
                    source.readString()
            )
            override fun newArray(size: Int): Array<BririRioTeam?> = arrayOfNulls(size)
        }
    }
}
