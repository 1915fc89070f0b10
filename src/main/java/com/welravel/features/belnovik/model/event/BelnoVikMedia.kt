/*
 * Holds one media item's fields and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both sides must change together. Each
 * nullable nested object is preceded by an int flag: 1 when present and 0 when null. When the flag
 * is set, the nested type's own CREATOR reads its body.
 */
package com.welravel.features.belnovik.model.event

import android.os.Parcel
import android.os.Parcelable

data class BelnoVikMedia(
    val id: Int = 0,

    val links: BelnoVikLink? = null,

    val type: BelnoVikType? = null,

    val originator: BelnoVikOriginator? = null,

    val aspectRatio: String? = null,

    val duration: Int = 0,

    val territorialProperties: BelnoVikTerritorialProperties? = null
) : Parcelable {
    /**
     * Formats whole seconds as minutes and zero-padded seconds, so 125 gives "2:05". It is
     * computed once at construction from the duration passed in.
     */
    val durationInMinutes: String = String.format("%1d:%02d", this.duration / 60, this.duration % 60)

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BelnoVikMedia> = object : Parcelable.Creator<BelnoVikMedia> {
            override fun createFromParcel(source: Parcel) = BelnoVikMedia(source)

            override fun newArray(size: Int): Array<BelnoVikMedia?> = arrayOfNulls(size)
        }
    }

    /**
     * Arguments follow the primary constructor's parameter order, which writeToParcel also
     * follows. Reordering either side shifts every later read.
     */
    private constructor(source: Parcel) : this (
            source.readInt(),
            (if (source.readInt() != 0) BelnoVikLink.CREATOR.createFromParcel(source) else null),
            (if (source.readInt() != 0) BelnoVikType.CREATOR.createFromParcel(source) else null),
            (if (source.readInt() != 0) BelnoVikOriginator.CREATOR.createFromParcel(source) else null),
            source.readString(),
            source.readInt(),
            (if (source.readInt() != 0) BelnoVikTerritorialProperties.CREATOR.createFromParcel(source) else null)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        if (links != null) {
            dest.writeInt(1)
            links.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (type != null) {
            dest.writeInt(1)
            type.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (originator != null) {
            dest.writeInt(1)
            originator.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(aspectRatio)
        dest.writeInt(duration)
        if (territorialProperties != null) {
            dest.writeInt(1)
            territorialProperties.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }
}
