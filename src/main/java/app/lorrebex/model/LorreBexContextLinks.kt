/*
 * Parcelable wrapper around one optional URL string, compared by that string alone. It writes only
 * the url, and its creator reads a single string back, so it nests inside LorreBexArticleContext
 * parcels after that class's presence flag.
 */
package app.lorrebex.model

import android.os.Parcel
import android.os.Parcelable

internal class LorreBexContextLinks(
    val url: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Parcel string methods write a null url and read it back as null.
        parcel.writeString(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LorreBexContextLinks

        return url == other.url
    }

    override fun hashCode(): Int {
        return url?.hashCode() ?: 0
    }

    internal class LorreBexContextLinksCreator : Parcelable.Creator<LorreBexContextLinks> {
        override fun createFromParcel(parcel: Parcel) = LorreBexContextLinks(
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<LorreBexContextLinks?>(size)
    }

    companion object {
        /**
         * This static field is also called directly by LorreBexArticleContext when it reads nested
         * links.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<LorreBexContextLinks> = LorreBexContextLinksCreator()
    }
}
