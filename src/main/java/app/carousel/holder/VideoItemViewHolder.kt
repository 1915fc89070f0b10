/*
 * Renders one video tile inside a carousel: an HTML headline shown as plain text, a duration
 * badge, a thumbnail, and a lock overlay the caller can show or hide. bindVideo is the entry
 * point; the ConfigIndexItem bind and unbind do nothing. setTheme must run before bindVideo,
 * because bindVideo reads the headline colour from the lateinit theme.
 */
package app.carousel.holder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.carousel.R
import app.carousel.model.CarouselVideoItem
import app.ui.view.extensions.gone
import app.ui.view.extensions.visible
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.network.config.Theme

class VideoItemViewHolder(
    itemView: View,
    private val glide: GlideRequests,
    val onClickListener: (video: CarouselVideoItem, imageView: ImageView) -> Unit
) : BaseCarouselViewHolder(itemView) {

    /**
     * Reading this before setTheme throws UninitializedPropertyAccessException.
     */
    private lateinit var carouselTheme: Theme
    private val placeholderDuration = "0:00"

    override fun bind(item: ConfigIndexItem) {
    }

    override fun unbind() {
    }

    private fun setDuration(duration: String?) {
        // Only "0:00" hides the badge; any other value, including "" from a null duration, makes
        // it visible with that text.
        if (duration != placeholderDuration) {
            itemView.findViewById<TextView>(R.id.videoCarouselDuration).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.videoCarouselDuration).text = duration
        } else
            itemView.findViewById<TextView>(R.id.videoCarouselDuration).visibility = View.GONE
    }

    fun bindVideo(video: CarouselVideoItem) {
        setHtmlText(video.headline, itemView.findViewById(R.id.videoHeadline))
        setDuration(
            video.duration
                ?: ""
        )

        loadThumbnail(video.image, itemView.findViewById(R.id.videoCarouselItemImage), glide)

        // Color.parseColor throws if the theme colour string is unparseable.
        itemView.findViewById<TextView>(R.id.videoHeadline).setTextColor(Color.parseColor(carouselTheme.font.colour))

        // The listener is replaced on each bind, so it captures the current video; the image view
        // is looked up when the click happens.
        itemView.setOnClickListener {
            onClickListener(video, itemView.findViewById(R.id.videoCarouselItemImage))
        }
    }

    fun showLockOverlay() {
        itemView.findViewById<View>(R.id.lockedBackground).visible()
        itemView.findViewById<ImageView>(R.id.lockImage).visible()
    }

    fun hideLockOverlay() {
        itemView.findViewById<View>(R.id.lockedBackground).gone()
        itemView.findViewById<ImageView>(R.id.lockImage).gone()
    }

    fun setTheme(videoCarouselTheme: Theme) {
        this.carouselTheme = videoCarouselTheme
    }
}
