/*
 * Holds a titled list of carousel videos with an optional type as one config index item that fills
 * every list column. It saves itself to a Parcel, and the companion creator reads the fields back
 * in the same order.
 */
package app.carousel.domain

import android.os.Parcel
import android.os.Parcelable
import app.carousel.model.CarouselVideoItem
import app.carousel.ui.CarouselConstants
import com.welravel.features.config_indexes.model.ConfigIndexItem

class VideoCarousel(
        val headline: String,
        val videos: List<CarouselVideoItem>,
        val videoCarouselType: String?
) : ConfigIndexItem(), Parcelable {

    override fun areContentsTheSame(newItem: ConfigIndexItem) = newItem is VideoCarousel &&
            this == newItem

    /**
     * Identity is the headline alone, so a carousel with the same headline but new videos counts
     * as the same item with changed contents.
     */
    override fun areItemsTheSame(newItem: ConfigIndexItem) = newItem is VideoCarousel &&
            headline == newItem.headline

    override fun getArticleListViewType(col2: Boolean) = CarouselConstants.VIDEO_CAROUSEL_VIEW_TYPE

    /**
     * Content counts as available only with three or more videos, so a carousel of two videos
     * gives false.
     */
    override fun isContentAvailable() = videos.size >= 3

    override fun describeContents() = 0

    override fun equals(other: Any?) = when {
        this === other -> true
        other is VideoCarousel -> headline == other.headline && videos == other.videos &&
                videoCarouselType == other.videoCarouselType
        else -> false
    }

    /**
     * Built from the same three fields as equals, so equal carousels hash alike.
     */
    override fun hashCode(): Int = (headline.hashCode() * 31 + videos.hashCode()) * 31 +
            (videoCarouselType?.hashCode() ?: 0)

    override fun isPositionAbsolute() = false

    override fun shouldFillAllArticleListColumns(col2: Boolean) = true

    override fun toString() = "VideoCarousel(headline=$headline, videos=$videos, " +
            "videoCarouselType=$videoCarouselType)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeToParcel(this, parcel, flags)

    /**
     * Android finds a Parcelable's creator through the static CREATOR field; this companion
     * supplies it and hands the reading to CarouselCreator.
     */
    companion object CREATOR : Parcelable.Creator<VideoCarousel> by CarouselCreator() {

        // Reads headline, videos, then type, the order writeToParcel uses; a missing string or
        // array becomes empty.
        fun readVideoCarousel(parcel: Parcel) = VideoCarousel(parcel.readString().orEmpty(),
                parcel.readParcelableArray(CarouselVideoItem::class.java.classLoader)
                        ?.map { it as CarouselVideoItem }.orEmpty(),
                parcel.readString().orEmpty())

        // Keeps at most the first twelve videos: a list of twenty yields twelve, and a list of
        // five stays five.
        fun create(title: String, videos: List<CarouselVideoItem>, variant: String) =
                VideoCarousel(title, videos.take(12), variant)

        fun writeToParcel(carousel: VideoCarousel, parcel: Parcel, i: Int) = with(parcel) {
            writeString(carousel.headline)
            writeParcelableArray(carousel.videos.toTypedArray(), 0)
            writeString(carousel.videoCarouselType)
        }
    }

    private class CarouselCreator : Parcelable.Creator<VideoCarousel> {

        override fun createFromParcel(parcel: Parcel) = readVideoCarousel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<VideoCarousel>(size)
    }
}
