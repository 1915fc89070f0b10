/*
 * Video metadata that is written to and read from a Parcel by hand, so it can travel in an Intent
 * or Bundle. writeToParcel and createFromParcel must keep the same field order, because Parcel
 * data carries no field names: thirteen nullable strings and one boolean, stored as an int in the
 * eighth slot. Adding, removing or reordering a property means changing both methods in step.
 */
package app.carousel.model

import android.os.Parcel
import android.os.Parcelable

data class CarouselVideoItem(
    val videoId: String?,
    val originatorId: String?,
    val headline: String?,
    val duration: String?,
    val image: String?,
    val fileReference: String?,
    val videoPlatformId: String?,
    val isSensitive: Boolean,
    val shareUrl: String?,
    val videoImageTransitionName: String?,
    val deSubscriptionPackage: String?,
    val deVideoType: String?,
    var competition: String?,
    var sport: String?
) : Parcelable {
    /**
     * 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(videoId)
            writeString(originatorId)
            writeString(headline)
            writeString(duration)
            writeString(image)
            writeString(fileReference)
            writeString(videoPlatformId)
            // The boolean is written as 1 or 0 and read back as readInt() != 0.
            writeInt(if (isSensitive) 1 else 0)
            writeString(shareUrl)
            writeString(videoImageTransitionName)
            writeString(deSubscriptionPackage)
            writeString(deVideoType)
            writeString(competition)
            writeString(sport)
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<CarouselVideoItem> {
        /**
         * The reads rely on Kotlin evaluating constructor arguments left to right, which matches
         * the write order; readString returns null where null was written.
         */
        override fun createFromParcel(src: Parcel): CarouselVideoItem = src.run {
            CarouselVideoItem(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readInt() != 0,
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CarouselVideoItem?> = arrayOfNulls(size)
    }
}
