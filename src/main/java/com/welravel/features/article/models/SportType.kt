/*
 * Holds a sport's numeric id and optional description as a Parcelable value whose equality and
 * hash both use the two fields together. writeToParcel writes the id and then the description, and
 * CREATOR reads them back in that order to rebuild an equal instance.
 */
package com.welravel.features.article.models

import android.os.Parcel
import android.os.Parcelable

/**
 * This class represents a [SportType] with an id and a description.
 */
class SportType(var id: Int = 0, val description: String?) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SportType

        if (id != other.id) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // A null description adds 0, so id 5 with no description hashes to 31 * 5 = 155.
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(description)
    }

    companion object {
        @JvmField val CREATOR:Parcelable.Creator<SportType> = object:Parcelable.Creator<SportType> {
            override fun createFromParcel(source: Parcel): SportType {
                // Reads must follow the write order in writeToParcel, int first and then string,
                // or the fields come back wrong.
                return SportType(source.readInt(), source.readString())
            }

            override fun newArray(size: Int): Array<out SportType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
