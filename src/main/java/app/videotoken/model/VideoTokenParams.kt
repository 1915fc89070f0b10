/*
 * Holds the values needed to request a video token, and lets them cross Android component
 * boundaries as a Parcelable. Writing and reading use the same fixed field order. Equality,
 * hashing and toString are written out by hand over all nine fields.
 */
package app.videotoken.model

import android.os.Parcel
import android.os.Parcelable

class VideoTokenParams(
    val videoTokenBaseUrl: String,
    val proposition: String,
    val platform: String,
    val territory: String,
    val videoId: String,
    val authorization: String,
    val userToken: String?,
    val oAuthToken: String?,
    val originatorHandle: String,
) : Parcelable {
    /**
     * Reads fields back in the order writeToParcel wrote them. The !! on seven of them assumes
     * those were written non-null, while userToken and oAuthToken may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
    )

    /**
     * This order must match the private Parcel constructor; adding or moving a field in only one
     * place shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoTokenBaseUrl)
        parcel.writeString(proposition)
        parcel.writeString(platform)
        parcel.writeString(territory)
        parcel.writeString(videoId)
        parcel.writeString(authorization)
        parcel.writeString(userToken)
        parcel.writeString(oAuthToken)
        parcel.writeString(originatorHandle)
    }

    override fun describeContents(): Int = 0

    /**
     * Compares all nine properties by value, so two instances built from the same strings are
     * equal; hashCode must stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoTokenParams) return false
        return videoTokenBaseUrl == other.videoTokenBaseUrl &&
            proposition == other.proposition &&
            platform == other.platform &&
            territory == other.territory &&
            videoId == other.videoId &&
            authorization == other.authorization &&
            userToken == other.userToken &&
            oAuthToken == other.oAuthToken &&
            originatorHandle == other.originatorHandle
    }

    /**
     * Uses the usual 31-multiplier hash over the same fields as equals; each nullable token adds 0
     * when it is null.
     */
    override fun hashCode(): Int {
        var result = videoTokenBaseUrl.hashCode()
        result = 31 * result + proposition.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + territory.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + authorization.hashCode()
        result = 31 * result + (userToken?.hashCode() ?: 0)
        result = 31 * result + (oAuthToken?.hashCode() ?: 0)
        result = 31 * result + originatorHandle.hashCode()
        return result
    }

    override fun toString(): String =
        "VideoTokenParams(" +
            "videoTokenBaseUrl=$videoTokenBaseUrl, " +
            "proposition=$proposition, " +
            "platform=$platform, " +
            "territory=$territory, " +
            "videoId=$videoId, " +
            "authorization=$authorization, " +
            "userToken=$userToken, " +
            "oAuthToken=$oAuthToken, " +
            "originatorHandle=$originatorHandle" +
            ")"

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable looks up by name to rebuild
         * instances.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoTokenParams> {
            override fun createFromParcel(parcel: Parcel): VideoTokenParams {
                return VideoTokenParams(parcel)
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<VideoTokenParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
