/*
 * Binds one carousel row: a headline, a themed background and a horizontal RecyclerView of video
 * tiles fed by a VideoCarouselAdapter. bind picks a theme from the carousel type and applies it to
 * the headline, the background and the adapter. It then asks the presenter to show loading and the
 * videos, passing this holder as the CarouselView. The CarouselView overrides are the methods
 * through which that presenter can drive the row. A click on a tile goes through the adapter
 * callback into onVideoItemClicked, which remembers the tapped ImageView; onVideoSelected later
 * hands that stored view to moduleInterface.loadImage.
 */
package app.carousel.holder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carousel.R
import app.carousel.ui.VideoCarouselAdapter
import app.carousel.contract.CarouselItemRenderer
import app.carousel.contract.CarouselListener
import app.carousel.contract.CarouselView
import app.carousel.contract.EntitlementStateProvider
import app.carousel.contract.ThemeProvider
import app.carousel.decoration.CarouselSpacingDecoration
import app.carousel.domain.VideoCarousel
import app.carousel.model.CarouselVideoItem
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.Theme

open class VideoCarouselViewHolder(
    itemView: View,
    glide: GlideRequests,
    recyclerViewPool: RecyclerView.RecycledViewPool,
    private val themeUtil: ThemeProvider,
    private val appConfig: Config,
    private val presenter: CarouselListener,
    private val moduleInterface: CarouselItemRenderer
) : BaseCarouselViewHolder(itemView), CarouselView {

    /**
     * Created once per holder and reused across binds. The click lambda forwards to the open
     * onVideoItemClicked, so a subclass override also receives adapter clicks.
     */
    private val adapter: VideoCarouselAdapter = VideoCarouselAdapter(glide) { video, imageView ->
        onVideoItemClicked(
            video,
            imageView
        )
    }
    private var videoIndex = 0
    /**
     * Image of the most recently clicked tile; null until a click, or when the click supplied no
     * view.
     */
    private var transitionImageView: ImageView? = null

    /**
     * Runs once per holder, so the decoration is added only once; adding it in bind would stack
     * another set of offsets on every rebind. The shared pool lets tile views be recycled across
     * rows.
     */
    init {
            itemView.findViewById<RecyclerView>(R.id.carouselRecyclerView).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(
                    CarouselSpacingDecoration(
                        itemView.context,
                        R.dimen.carousel_item_spacing,
                        R.dimen.carousel_edge_spacing
                    )
                )
                // Qualified because inside apply a bare adapter refers to the RecyclerView's own
                // property.
                adapter = this@VideoCarouselViewHolder.adapter
                setRecycledViewPool(recyclerViewPool)
            }
    }

    override fun bind(item: ConfigIndexItem) {
        // Unchecked cast: any other ConfigIndexItem throws ClassCastException.
        val videoCarousel = item as VideoCarousel
        itemView.findViewById<TextView>(R.id.headline).text = getHeaderText(videoCarousel)
        // The theme reaches the adapter before the videos are handed on, so it is already set when
        // the presenter supplies the list.
        applyTheme(videoCarousel)
        // The loading state shown here is hidden again in unbind.
        presenter.showLoading(this)
        presenter.showVideos(this, videoCarousel.videos)
    }

    override fun unbind() {
        presenter.hideLoading(this)
    }

    private fun applyTheme(videoCarousel: VideoCarousel) {
        val theme = findTheme(videoCarousel.videoCarouselType)

        itemView.findViewById<TextView>(R.id.headline).typeface = themeUtil.getTypeface(theme, itemView.context)
        // Color.parseColor throws IllegalArgumentException if the theme's colour string cannot be
        // parsed.
        itemView.findViewById<TextView>(R.id.headline).setTextColor(Color.parseColor(theme.font.colour))
        itemView.findViewById<ConstraintLayout>(R.id.videoCarouselBackground).background = themeUtil.getDrawable(theme)

        adapter.updateTheme(theme)
    }

    /**
     * type may be null; the lookup against the configured themes is left to themeUtil.
     */
    fun findTheme(type: String?): Theme {
        return themeUtil.findTheme(appConfig.themes, type)
    }

    fun getHeaderText(videoCarousel: VideoCarousel): String {
        val default = itemView.context.getString(R.string.carousel_fallback_header)
        // An empty headline falls back to the string resource; for example, "" shows the fallback,
        // while "Highlights" is kept.
        return if(videoCarousel.headline.isEmpty()) default else videoCarousel.headline
    }

    open fun onVideoItemClicked(
        selectedVideo: CarouselVideoItem,
        imageView: ImageView?
    ) {
        // Stored before the presenter is notified, so it is already in place if onVideoSelected is
        // called back during onVideoClicked.
        transitionImageView = imageView
        // Tags the tapped image with the video's transition name; a null imageView is skipped.
        imageView?.transitionName = selectedVideo.videoImageTransitionName
        presenter.onVideoClicked(this, selectedVideo)
    }

    override fun setItemSpacing(videoIndex: Int) {
        moduleInterface.scrollToPosition(videoIndex)
    }

    override fun setPadding(left: Int, top: Int, right: Int) {
        moduleInterface.setSpacing(left, top, right)
    }

    override fun getContext(): Context = itemView.context

    override fun setVideos(videos: List<CarouselVideoItem>, stateProvider: EntitlementStateProvider) {
        // The provider is set before updateVideos, so the adapter has it when the list changes.
        adapter.entitlementStateProvider = stateProvider
        adapter.updateVideos(videos)
    }

    override fun onVideoSelected(selectedVideo: CarouselVideoItem) {
        // Uses the image stored by the last onVideoItemClicked, which may be null.
        moduleInterface.loadImage(selectedVideo, videoIndex, transitionImageView)
    }
}
