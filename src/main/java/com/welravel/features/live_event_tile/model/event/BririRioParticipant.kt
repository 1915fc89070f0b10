/*
 * Holds one participant of a live event and passes it between Android components as a Parcelable.
 * writeToParcel writes the seven constructor values in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order as constructor arguments, so the two
 * lists must always change together. equals and hashCode both cover all seven properties, so an
 * unparcelled copy compares equal to its source.
 */
package com.welravel.features.live_event_tile.model.event

import android.os.Parcel
import android.os.Parcelable

class BririRioParticipant(
        var id: Int = 0,
        var name: String? = null,
        var typeId: Int = 0,
        var typeName: String? = null,
        val shortName: String?,
        val url: String?,
        val tag: String
) : Parcelable {

    /**
     * The write order here is the parcel layout; createFromParcel depends on it position by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeInt(typeId)
            writeString(typeName)
            writeString(shortName)
            writeString(url)
            writeString(tag)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every property one by one; nullable strings are equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BririRioParticipant) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (typeId != other.typeId) return false
        if (typeName != other.typeName) return false
        if (shortName != other.shortName) return false
        if (url != other.url) return false
        if (tag != other.tag) return false

        return true
    }

    /**
     * Folds each property into the result with the usual multiply-by-31 step, and a null string
     * adds 0. It covers the same fields as equals, so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + typeId
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        return result
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on the class,
     * which the Parcelable framework looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BririRioParticipant> {
        override fun createFromParcel(parcel: Parcel): BririRioParticipant {
            return BririRioParticipant(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<BririRioParticipant?> {
            return arrayOfNulls(size)
        }
    }
}
