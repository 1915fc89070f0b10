package app.video.carousel

import app.bus.core.EventBusWrapper
import app.carousel.contract.CarouselListener
import app.carousel.contract.CarouselView
import app.carousel.model.CarouselVideoItem
import app.events.EventSubscriber
import app.events.StickyEventPoster
import app.sport.video.consent.VideoPlaybackController
import app.sport.video.consent.events.EventManager
import app.video.playback.VideoPlayOrigin
import app.video.token.events.ForbiddenTokenErrorEvent
import app.video.token.events.MediaItemEvent
import app.video.token.events.MediaItemFailureEvent
import app.video.token.events.TokenErrorEvent
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.feature.video_list.PackageWarningResolver
import com.welravel.sportnews.feature.video_list.network.models.DEVideo
import com.welravel.sportnews.utils.toVideoItem
import de.sky.sportnews.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Presenter for the video carousel.
 */
class VideoCarouselPresenter(
    private val eventBus: EventBusWrapper,
    private val user: JwtLoginSession,
    private val entitlementStateProvider: PackageWarningResolver,
    private val playerManager: VideoPlaybackController,
    private val eventManager: EventManager
) : CarouselListener {

    private lateinit var view: CarouselView
    private var pendingVideoId = 0
    private var pendingVideo: CarouselVideoItem? = null
    private var videos: List<CarouselVideoItem> = emptyList()
    private var awaitingLogin = false

    //region Public methods

    override fun showVideos(view: CarouselView, videos: List<CarouselVideoItem>) {
        this.videos = videos
        view.setVideos(videos, entitlementStateProvider)
    }

    override fun onVideoClicked(view: CarouselView, selectedVideo: CarouselVideoItem) {

        if (!user.isLoggedIn && requiresLogin(selectedVideo)) {
            awaitingLogin = true
            eventManager.trackLoginRequired("video_carousel")
        }

        if (!user.isLoggedIn && !requiresLogin(selectedVideo)) {
            playCarouselVideo(selectedVideo)
        } else if (user.isLoggedIn && entitlementStateProvider.getEntitlementState(selectedVideo) == 3) {
            view.setItemSpacing(
                entitlementStateProvider.getArticleWarningResource(
                    selectedVideo
                )
            )
        } else if (user.isLoggedIn) {
            playCarouselVideo(selectedVideo)
        } else {
            setPendingVideo(selectedVideo)
            view.onVideoSelected(selectedVideo)
        }
    }

    override fun showLoading(view: CarouselView) {
        this.view = view
        eventBus.register(this)
    }

    override fun hideLoading(view: CarouselView) {
        eventBus.unregister(this)
    }

    //endregion

    //region Protected methods

    /**
     * Determines whether this video item requires the viewing user to be logged in.
     * @param videoMetadata The video metadata.
     * @return True if the item has any entitlement state other than 0, False otherwise.
     */
    protected fun requiresLogin(videoMetadata: CarouselVideoItem): Boolean {
        return entitlementStateProvider.getEntitlementState(videoMetadata) != 0
    }

    //endregion

    //region EventBus api

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLogIn(event: StickyEventPoster) {
        if (awaitingLogin) {
            eventManager.trackLoginComplete("video_carousel")
            awaitingLogin = false
        }
        view.setVideos(videos, entitlementStateProvider)

        pendingVideo?.let {
            onVideoClicked(view, it)
            pendingVideo = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: EventSubscriber) {
        view.setVideos(videos, entitlementStateProvider)
    }

    /**
     * Handle a [TokenErrorEvent] for the pending video by showing the video failure dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoApiErrorReceived(event: TokenErrorEvent) {
        if (event.code == pendingVideoId) {
            pendingVideoId = 0
            pendingVideo = null
            view.setPadding(
                R.string.video_failure_dialog_title,
                R.string.video_failure_dialog_error,
                R.string.action_close
            )
        }
    }

    /**
     * Handle a [ForbiddenTokenErrorEvent] for the pending video by showing the EU portability message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoApiEupErrorReceived(event: ForbiddenTokenErrorEvent) {
        if (event.code == pendingVideoId) {
            pendingVideoId = 0
            pendingVideo = null
            view.setPadding(
                R.string.eu_portability_faq,
                R.string.eu_portability_error_msg,
                R.string.eu_portability_button_text
            )
        }
    }

    /**
     * Handle a [MediaItemFailureEvent] for the pending video by showing the video failure dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoApiFailureReceived(event: MediaItemFailureEvent) {
        if (event.mediaItem == pendingVideoId) {
            pendingVideoId = 0
            pendingVideo = null
            view.setPadding(
                R.string.video_failure_dialog_title,
                R.string.video_failure_dialog_error,
                R.string.action_close
            )
        }
    }

    /**
     * Clears the pending video once a [MediaItemEvent] for it arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPlayed(event: MediaItemEvent) {
        if (pendingVideoId == event.mediaItem) {
            pendingVideoId = 0
            pendingVideo = null
        }
    }

    //endregion

    //region Private methods

    /**
     * Converts a CarouselVideoItem into a playback item and starts playback if it has a video id.
     * @param videoItem The CarouselVideoItem for this video.
     */
    private fun playCarouselVideo(videoItem: CarouselVideoItem) {
        view.let {
            pendingVideoId = (videoItem.videoId ?: "0").toInt()
            val playbackItem =
                DEVideo(videoItem).toVideoItem(VideoPlayOrigin.VIDEO_CAROUSEL)

            if (pendingVideoId != 0) {
                playerManager.play(view.getContext(), playbackItem)
            }
        }
    }

    private fun setPendingVideo(videoItem: CarouselVideoItem) {
        pendingVideo = videoItem
    }

    //endregion
}
