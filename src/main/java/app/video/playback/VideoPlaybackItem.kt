/*
 * Describes one video to play and carries it between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order and CREATOR rebuilds them by reading in that
 * same order, so the two lists must stay aligned field for field. Booleans travel as 1 or 0 ints
 * and the two enums travel as their constant names. Only videoType, competition and sport may be
 * null; the other strings are read back with a non-null assertion.
 */
package app.video.playback

import android.os.Parcel
import android.os.Parcelable

data class VideoPlaybackItem(
    val videoId: String = "",
    val videoReferenceId: String = "",
    val videoShareReference: String = "",
    val videoHeadline: String = "",
    val videoPlatformId: String = "",
    val videoOriginatorId: String = "",
    val subscriptionPackage: String = "",
    val isLive: Boolean = false,
    val hasSensitiveData: Boolean = false,
    val videoType: String? = "",
    val competition: String? = "",
    val sport: String? = "",
    val videoPlayMode: VideoPlayMode,
    val videoPlayOrigin: VideoPlayOrigin = VideoPlayOrigin.UNKNOWN
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(videoId)
            writeString(videoReferenceId)
            writeString(videoShareReference)
            writeString(videoHeadline)
            writeString(videoPlatformId)
            writeString(videoOriginatorId)
            writeString(subscriptionPackage)
            // Booleans go out as ints: isLive true writes 1, which reads back as 1 != 0, giving
            // true.
            writeInt(if (isLive) 1 else 0)
            writeInt(if (hasSensitiveData) 1 else 0)
            writeString(videoType)
            writeString(competition)
            writeString(sport)
            // Enums are stored by name, so renaming a constant makes valueOf throw when an older
            // parcel is read.
            writeString(videoPlayMode.name)
            writeString(videoPlayOrigin.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<VideoPlaybackItem> {
        override fun createFromParcel(parcel: Parcel): VideoPlaybackItem {
            // Reads must follow the write order exactly; swapping two reads here would silently
            // put values into the wrong fields.
            return VideoPlaybackItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                VideoPlayMode.valueOf(parcel.readString()!!),
                VideoPlayOrigin.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VideoPlaybackItem?> {
            return arrayOfNulls(size)
        }
    }
}
