/*
 * Parcelable value holding a context id, an optional label and optional nested links, with
 * equality over all three fields. writeToParcel and the creator must use the same order: id,
 * label, a presence flag, then the links' own fields.
 */
package app.lorrebex.model

import android.os.Parcel
import android.os.Parcelable

internal class LorreBexArticleContext(
    val contextId: Int = 0,
    val label: String? = null,
    val links: LorreBexContextLinks? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contextId)
        parcel.writeString(label)
        links?.run {
            // A flag of 1 marks the links as present, and the reader skips the links when it reads
            // 0.
            parcel.writeInt(1)
            links.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LorreBexArticleContext
        if (contextId != other.contextId) return false
        if (label != other.label) return false
        return links == other.links
    }

    override fun hashCode(): Int {
        // Example: id 2 with a null label and null links gives 31 * (31 * 2) = 1922.
        var result = contextId
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (links?.hashCode() ?: 0)
        return result
    }

    internal class LorreBexArticleContextCreator : Parcelable.Creator<LorreBexArticleContext> {
        /**
         * Fields are read back in the exact order that writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = LorreBexArticleContext(
            contextId = parcel.readInt(),
            label = parcel.readString(),
            links = parcel.takeIf { it.readInt() != 0 }?.let { LorreBexContextLinks.CREATOR.createFromParcel(it) },
        )

        override fun newArray(size: Int) = arrayOfNulls<LorreBexArticleContext?>(size)
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<LorreBexArticleContext> = LorreBexArticleContextCreator()
    }
}
