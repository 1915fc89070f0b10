/*
 * Hosts a full-screen video player on top of the base player activity. onCreate reads the
 * VideoParams from the launch intent, wires analytics, controls, ads, heartbeat and the error
 * views, and then asks PlayerViewModel to load the video. The view model's LiveData drives the UI
 * from then on: a loaded video is added and started, errors swap in the error overlay, and
 * completion finishes the activity. A retry with an invalid token returns the params and the error
 * code to the caller instead of reloading. System bars are hidden, and they are hidden again a few
 * seconds after they reappear.
 */
package com.welravel.digitalcontent.brightcoveplayer

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.welravel.digitalcontent.brightcoveplayer.accessibility.AccessibilityHelper
import com.welravel.digitalcontent.brightcoveplayer.ads.AdsController
import com.welravel.digitalcontent.brightcoveplayer.di.AnalyticsPlugin
import com.welravel.digitalcontent.brightcoveplayer.analytics.AnalyticsPluginFactory
import com.welravel.digitalcontent.brightcoveplayer.di.AnalyticsPluginHolder
import com.welravel.digitalcontent.brightcoveplayer.di.PlayerModule
import com.welravel.digitalcontent.brightcoveplayer.controls.ControlsCoordinator
import com.welravel.digitalcontent.brightcoveplayer.databinding.SkyBrightcovePlayerFragmentBinding
import com.welravel.digitalcontent.brightcoveplayer.error.PlaybackErrorCode
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams
import com.welravel.digitalcontent.brightcoveplayer.viewmodel.PlayerViewModel // was viewmodel.BrightcoveViewModel
import app.viewmodel.factory.MapViewModelFactory
import javax.inject.Inject
import app.di.service.providers.VideoTokenModule

class SkyBrightcovePlayerActivity: BrightcovePlayerActivity() {

    @Inject
    lateinit var adsManager: AdsController

    @Inject
    lateinit var brightcoveViewModelFactory: MapViewModelFactory

    @Inject
    lateinit var accesibilityUtils: AccessibilityHelper

    @Inject
    lateinit var controlsSetup: ControlsCoordinator

    private lateinit var binding: SkyBrightcovePlayerFragmentBinding
    private lateinit var playerViewManager: ErrorViewHolder
    private lateinit var viewModel: PlayerViewModel
    private lateinit var videoParams: VideoParams
    /**
     * Replaced on every onResume and emptied in onDestroy.
     */
    private var lifecycleObservers:  MutableList<LifecycleObserver> = mutableListOf()

    /**
     * Playback position restored from saved state. It is applied in showVideo only when it is
     * greater than zero.
     */
    private var seekBarProgress: Int = 0
    /**
     * Id of the ERROR listener registered in showVideo. It is 0 until a video has been shown, and
     * showError uses it to unregister that listener.
     */
    private var errorListenerId = 0

    private val systemUiFlags = ( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)

    private val hideSystemUi = Runnable {
        window.decorView.systemUiVisibility = systemUiFlags
    }

    // Hides the system bars again 3 seconds after they were shown
    class SystemUiVisibilityListener(private val view: View, private val activity: SkyBrightcovePlayerActivity): View.OnSystemUiVisibilityChangeListener {
        override fun onSystemUiVisibilityChange(visibility: Int) {
            // Any pending hide is dropped first, so at most one hide is ever queued. If the bars
            // are already fully hidden, nothing is reposted.
            view.handler.removeCallbacks(activity.hideSystemUi)
            if(visibility != activity.systemUiFlags)
                view.handler.postDelayed(activity.hideSystemUi, 3000)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        binding = SkyBrightcovePlayerFragmentBinding.inflate(layoutInflater)

        parseVideoParams()

        // baseVideoView is assigned here, before super.onCreate runs further down.
        baseVideoView = binding.brightcoveVideoView
        val eventEmitter = baseVideoView.eventEmitter
        setupAnalyticsPlugin(eventEmitter, videoParams)

        viewModel = ViewModelProvider(this, brightcoveViewModelFactory)
            .get(PlayerViewModel::class.java)
        // This listener reads playerViewManager, which is assigned below. That works because a
        // click can only happen after onCreate has returned.
        binding.errorLayoutContainer.retryButton.setOnClickListener {
            playerViewManager.showLoading()
            // An invalid token is handed back to the caller instead of retrying here
            if(viewModel.errorLive.value == PlaybackErrorCode.INVALID_TOKEN) {
                setResult(RESULT_OK, createResultIntent())
                finish()
            } else {
                viewModel.loadVideo()
            }
        }

        controlsSetup.applyControls(baseVideoView, videoParams, binding.brightcoveVideoView.findViewById<View>(ViewIds.controls), this)

        playerViewManager = ErrorViewHolder(
            binding.errorLayoutContainer.brightcoveVideoErrorHeadline,
            binding.errorLayoutContainer.brightcoveVideoErrorMessage,
            binding.errorLayoutContainer.root,
            binding.errorLayoutContainer.retryButton,
            binding.loadingLayout.progressBar,
            binding.brightcoveVideoView.findViewById<View>(ViewIds.playbackView),
            binding.brightcoveVideoView
        )
        if(videoParams.adsParams.areAdsEnabled)
            // The ads controller gets the error/loading view holder, so it must be attached after
            // playerViewManager exists.
            adsManager.attachAds(baseVideoView, playerViewManager, videoParams.adsParams.adsRulesUrl)

        val heartbeatParams = videoParams.adobeHeartbeatParams
        heartbeatParams?.let {
            setupHeartbeat(it)
        }

        // The emitter and the observers are set up before loadVideo, so the first results already
        // reach showVideo and showError.
        viewModel.setEventEmitter(baseVideoView.eventEmitter)
        viewModel.reportAnalytics(baseVideoView.analytics, videoParams.accountId, videoParams.domainUrl)
        observeViewModel()
        viewModel.loadVideo()

        setupSystemUi()

        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    private fun showVideo(video: Video?) {
        viewModel.loadStillImage(video?.stillImageUri.toString())
        binding.errorLayoutContainer.imageOverlay.visibility = View.GONE
        // The id is kept so that showError can unregister this listener later.
        errorListenerId = viewModel.registerErrorListener()
        baseVideoView.add(video)
        if (viewModel.canPlay()) baseVideoView.start()
        // The seek is applied after start, using the position restored from saved state.
        if (seekBarProgress > 0) baseVideoView.seekTo(seekBarProgress)
    }

    private fun parseVideoParams() {
        // The key must match the one written by createIntent. A missing extra stops the activity
        // from starting at all.
        videoParams = intent.getParcelableExtra(" params")
            ?: throw IllegalStateException("VideoParams were not provided. Use the getInstance()")
    }

    private fun createResultIntent(): Intent {
        val intent = Intent()
        intent.putExtra("bundle_video_params", videoParams)
        val errorCode = viewModel.errorLive.value
        errorCode?.let {
            // The error is passed as its enum ordinal, so the receiver has to decode it with the
            // same PlaybackErrorCode order.
            intent.putExtra("bundle_error_code", errorCode.ordinal)
        }
        return intent
    }

    private fun setupHeartbeat(adobeParams: AdobeHeartbeatParams) {
        // The player object is built on the same emitter, before the config event is emitted
        // below.
        BrightcovePlayer(
            baseVideoView.eventEmitter,
            this,
            videoParams.adobeHeartbeatParams?.playerName.toString(),
            adobeParams.playerId,
            baseVideoView,
            true
        )
        val params = viewModel.getAdobeHeartbeatParams(adobeParams)
        baseVideoView.eventEmitter.emit("setHeartbeatConfigData", params)
    }

    private fun setupAnalyticsPlugin(emitter: EventEmitter, params: VideoParams) {
        // A plugin already held by AnalyticsPluginHolder is reused. Otherwise a new one is built
        // from this activity's emitter and params, and the token base URL falls back to an empty
        // string when videoTokenParams is absent.
        val plugin: AnalyticsPlugin = when(AnalyticsPluginHolder.hasPlugin()) {
            true -> AnalyticsPluginHolder.plugin
            else -> {
                val builder = AnalyticsPluginFactory.builder()
                builder.addModule(PlayerModule(this, emitter, params))
                builder.setVideoTokenModule(VideoTokenModule(params.videoTokenParams?.videoTokenBaseUrl ?: ""))
                builder.build()
            }
        }
        // Both branches register the plugin with this activity.
        plugin.register(this)
    }

    private fun setupSystemUi() {
        val decorView = window.decorView
        decorView.setOnSystemUiVisibilityChangeListener(
            SystemUiVisibilityListener(decorView, this)
        )
        // The listener is set before the flags, so later changes to bar visibility schedule the
        // re-hide.
        decorView.systemUiVisibility = systemUiFlags
    }

    private fun applyAspectRatio(aspectRatio: Float) {
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A ratio of 0 means none is known. In landscape, or with a ratio of 0, the view fills the
        // width and wraps its content.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            && aspectRatio != 0f
        ) {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
            // Height is the screen width multiplied by the ratio. For example, width 1080 and
            // ratio 0.5625 give 607.5, which truncates to 607.
            height = (displayMetrics.widthPixels * aspectRatio).toInt()
        }
        binding.brightcoveVideoView.layoutParams.width = width
        binding.brightcoveVideoView.layoutParams.height = height
    }

    private fun observeViewModel() {
        viewModel.errorLive.observe(this@SkyBrightcovePlayerActivity, Observer { error: PlaybackErrorCode ->
            showError(error)
        })
        viewModel.video.observe(this@SkyBrightcovePlayerActivity, Observer { video ->
            showVideo(video)
        })
        viewModel.playing.observe(this@SkyBrightcovePlayerActivity, Observer { showVideoPlayer: Boolean ->
            if (showVideoPlayer)
                // The retry state is shown only on true; a false value changes nothing.
                playerViewManager.showRetryState()
        })
        viewModel.buffering.observe(this@SkyBrightcovePlayerActivity, Observer { showProgressBar: Boolean ->
            if (showProgressBar) playerViewManager.showLoading()
        })
        viewModel.completed.observe(this@SkyBrightcovePlayerActivity, Observer { videoComplete: Boolean ->
            if (videoComplete) finish()
        })
        viewModel.aspectRatio.observe(this@SkyBrightcovePlayerActivity, Observer<Float> {
            applyAspectRatio(it)
        })
    }

    private fun showError(error: PlaybackErrorCode) {
        val imageView = binding.errorLayoutContainer.imageOverlay
        imageView.visibility = View.VISIBLE
        if (error == PlaybackErrorCode.CONNECTION_ERROR) {
            // Only a connection error pauses playback. Other errors leave the player state as it
            // is.
            baseVideoView.pause()
        }
        // The ERROR listener is removed so that further player errors no longer reach the view
        // model while the error view is shown.
        baseVideoView.eventEmitter.off(EventType.ERROR, errorListenerId)
        playerViewManager.showError(error)
        // The still image is drawn over the player only if the view model has loaded one.
        // Otherwise the overlay stays visible without a new bitmap.
        if (viewModel.stillImage != null) {
            imageView.setImageBitmap(viewModel.stillImage)
        }
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The last aspect ratio is re-applied after rotation. With no value yet, 0 gives the
        // default full-width sizing.
        val aspectRatio = viewModel.aspectRatio.value ?: 0f
        applyAspectRatio(aspectRatio)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleObservers.clear()
        // The ads controller is released even when ads were never attached.
        adsManager.releasePlayer()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.get("seekBarProgress") != null) {
            // The value is applied by the next showVideo call, not here.
            seekBarProgress = savedInstanceState.get("seekBarProgress") as Int
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is replaced on every resume, and it is empty when ConfigIndexFactory has no
        // instance. A copy: the group's own list may be read-only, and onDestroy clears this one.
        lifecycleObservers = ConfigIndexFactory.getInstance()?.configs?.toMutableList() ?: mutableListOf()
        lifecycleObservers.forEach {
            // LifecycleRegistry ignores an observer that is already added, so re-adding one on a
            // later resume does not register it twice.
            lifecycle.addObserver(it)
        }
        // This runs on every resume, against the video view set in onCreate.
        accesibilityUtils.scheduleViewAccessibility(baseVideoView)
    }

    companion object {
        /**
         * The params are stored under the key that parseVideoParams reads. Launch the activity
         * only through this intent.
         */
        fun createIntent(context: Context, videoParams: VideoParams): Intent {
            val intent = Intent(context, SkyBrightcovePlayerActivity::class.java)
            intent.putExtra(" params", videoParams)
            return intent
        }
    }
}
