/*
 * Binds carousel videos to RecyclerView rows, applying the current theme to each row and showing a
 * lock overlay on each video the entitlement provider does not mark as entitled. The provider and
 * the theme are set from outside and must both be assigned before the first row binds.
 * updateVideos replaces the list and refreshes every row.
 */
package app.carousel.ui

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.carousel.contract.EntitlementStateProvider
import app.carousel.holder.VideoItemViewHolder
import app.carousel.model.CarouselVideoItem
import app.ui.view.extensions.inflate
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.network.config.Theme

class VideoCarouselAdapter(private val glide: GlideRequests,
                           private val onClickListener: (CarouselVideoItem, ImageView)
                           -> Unit) : RecyclerView.Adapter<VideoItemViewHolder>() {

    lateinit var entitlementStateProvider: EntitlementStateProvider
    /**
     * Binding a row before updateTheme has run throws UninitializedPropertyAccessException.
     */
    private lateinit var videoCarouselTheme: Theme
    private var videos: List<CarouselVideoItem> = emptyList()

    private fun isEntitled(video: CarouselVideoItem): Boolean {
        val entitlementState = entitlementStateProvider.getEntitlementState(video)

        // states 2 and 0 count as entitled
        return (entitlementState == 2 ||
                entitlementState == 0)
    }

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
        val video = videos[position]
        with(holder) {
            setTheme(videoCarouselTheme)
            bindVideo(video)
            // Any other state, for example 1, shows the lock overlay; the overlay is set on every
            // bind because RecyclerView reuses holders.
            if (isEntitled(video)) hideLockOverlay() else showLockOverlay()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VideoItemViewHolder(parent.inflate(CarouselConstants.VIDEO_ITEM_LAYOUT), glide, onClickListener)

    fun updateTheme(videoCarouselTheme: Theme) {
        this.videoCarouselTheme = videoCarouselTheme
    }

    fun updateVideos(videos: List<CarouselVideoItem>) {
        this.videos = videos
        // Rebinds all rows, since no per-item differences are computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = videos.size
}
