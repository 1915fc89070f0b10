/*
 * Takes the widget loaded and widget clicked JSON that the page's JavaScript sends through the web
 * bridge objects registered in attach. It parses and checks that JSON, then decides each widget's
 * player state from entitlement checks run in coroutines. Every assignment to the observable state
 * property at once pushes a switchPlayerState call into the WebView. attach must run before any
 * event or state change, because the WebView, playback and view callbacks are lateinit, and
 * destroy cancels the shared scope.
 */
package com.welravel.sportnews.feature.java_script

import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import com.welravel.sportnews.feature.java_script.EventType.ON_WIDGET_CLICKED
import com.welravel.sportnews.feature.java_script.EventType.ON_WIDGET_LOADED
import com.welravel.sportnews.feature.java_script.State.LOADING
import com.welravel.sportnews.feature.java_script.State.READY
import com.welravel.sportnews.feature.java_script.State.RESTRICTED_LOGGED_IN
import com.welravel.sportnews.feature.java_script.State.RESTRICTED_NOT_LOGGED_IN
import com.welravel.sportnews.feature.java_script.js_Interfaces.BridgeInterface
import com.welravel.sportnews.feature.java_script.js_Interfaces.JsInterface
import com.welravel.sportnews.feature.java_script.js_Interfaces.VideoPlayback
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeEnable
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeVideoClicked
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeVideoLoaded
import com.welravel.sportnews.feature.java_script.model.JSBridgeVideo
import com.welravel.sportnews.feature.java_script.model.Widget
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger
import com.welravel.sportnews.network.model.video.Originator
import com.welravel.sportnews.network.model.video.Video
import app.video.di.EntitlementChecker
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Bridges video widgets of a web view: handles the widget loaded and widget clicked
 * events sent from JavaScript and pushes the player state back to the page.
 */
class BrightcoveJavascriptBridge(
        private val javascriptVideoHandler: JavascriptVideoHandler,
        private val webBridgeVideoLoaded: WebBridgeVideoLoaded,
        private val webBridgeVideoClicked: WebBridgeVideoClicked,
        private val webBridgeEnable: WebBridgeEnable,
        private val videoEntitlements: EntitlementChecker,
        private val firebaseUtils: VideoAnalyticsLogger) : JsInterface {
    /**
     * Set only in attach; reading any of these three before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bridgeInterface: BridgeInterface
    private lateinit var videoPlayback: VideoPlayback
    private lateinit var webView: WebView

    companion object {
        val TAG = BrightcoveJavascriptBridge::class.simpleName
        /**
         * The key names carry their own double quotes so that they appear as quoted keys inside
         * the object literal that updateVideoState builds.
         */
        private const val VIDEO_ID = "\"videoId\""
        private const val STATE = "\"state\""
        private const val MESSAGE = "\"message\""
        private const val SDC_ID = "sdcId"
        private const val ASSET_ID = "assetId"
        private const val RESTRICTED = "restricted"
        /**
         * Opening of the script; updateVideoState appends the object body and the closing "});".
         */
        private const val UPDATE_STATE_JS_SCRIPT = "window.webBridge.switchPlayerState({"
    }

    /**
     * Grows by one entry on each loaded event, with no removal or duplicate check, and is handed
     * whole to showLoginScreen.
     */
    val videoWidgetList: ArrayList<Widget> = ArrayList()
    /**
     * Logs exceptions that reach coroutines launched in coroutineScope, including those rethrown
     * by await inside them, instead of letting them crash the app.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Timber.e("Caught $exception")
    }
    /**
     * Main is only the default: launch(Dispatchers.IO) calls below switch to IO, while the async
     * helpers run on Main.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + handler)

    /**
     * The observer runs on every assignment, even with an equal pair, but not for the initial
     * LOADING value; assignments can come from IO coroutines.
     */
    @VisibleForTesting
    var state: Pair<State, String> by Delegates.observable(Pair(LOADING, "")) { _, _, new ->
        updateVideoState(new)
    }

    /**
     * Missing or non-numeric ids fall back to 0; for example, sdcId "12a" gives an sdcId of 0.
     */
    private fun createVideo(widget: Widget): Video {
        return Video(widget.sdcId?.toIntOrNull()
                ?: 0,
                widget.assetId?.toIntOrNull()
                        ?: 0,
                Originator(widget.originatorId.orEmpty()),
                widget.sensitive)
    }

    /**
     * Started in coroutineScope rather than in the caller's coroutine, so it runs on Main even
     * when awaited from IO; packageName is passed through toString.
     */
    fun getEntitlementForVideoAsync(widget: Widget) =
            coroutineScope.async {
                videoEntitlements.getEntitlementState(widget.packageName.toString())
            }

    private fun getEntitlementMessageIdAsync(packageName: String,
                                             video: Video,
                                             entitlementState: Int,
                                             videoList: List<Video>) =
            coroutineScope.async {
                videoEntitlements.fetchEntitlement(packageName, video, entitlementState, videoList)
            }

    /**
     * A null item means the handler could not build a playable video, so the widget is marked
     * FAILED; with a null video or widget, the id sent is the text "null".
     */
    fun playVideo(video: JSBridgeVideo?) {
        val item = javascriptVideoHandler.createVideoItem(video)
        if (item != null) {
            videoPlayback.playVideo(item)
        } else {
            val assetId = video?.widget?.assetId
            state = Pair(State.FAILED, assetId.toString())
        }
    }

    /**
     * Waits for the entitlement state off the main thread, then lets updateStateWithEntitlement
     * set the resulting states.
     */
    private fun setVideoStateWithEntitlements(widget: Widget, video: Video, videoList: List<Video>) {
        coroutineScope.launch(Dispatchers.IO) {
            val entitlementState = getEntitlementForVideoAsync(widget).await()

            updateStateWithEntitlement(entitlementState, widget, video, videoList)
        }
    }

    @VisibleForTesting
    fun updateVideoState(videoState: Pair<State, String>) {
        val videoId = videoState.second
        val videoStateNum = videoState.first.state
        val videoMessage = getVideoErrorMessage(videoState.first.message, videoState.first.messageString)
        // For example, assetId "42" gives switchPlayerState({"videoId":"42","state":"<state
        // number>","message":"<text>"}).
        val script = "$UPDATE_STATE_JS_SCRIPT$VIDEO_ID:\"$videoId\",$STATE:\"$videoStateNum\",$MESSAGE:\"$videoMessage\"});"
        // post moves the evaluation onto the WebView's thread, which is needed because state is
        // often set from IO coroutines.
        webView.post {
            webView.evaluateJavascript(script) {
                Timber.d(it.toString())
            }
        }
    }

    /**
     * Set Callbacks so we get notifications when this events occur on the View
     */
    fun attach(webView: WebView, videoPlayback: VideoPlayback, viewActionInterface: BridgeInterface) {
        bridgeInterface = viewActionInterface
        this.webView = webView
        this.videoPlayback = videoPlayback
        // Callbacks are attached last, after the fields above are set, so that events arriving
        // from the page find them ready.
        webBridgeEnable.attach(webView)
        webBridgeVideoLoaded.attach(webView, this)
        webBridgeVideoClicked.attach(webView, this)
    }

    fun checkIfValidVideo(video: JSBridgeVideo?) {
        // Only a present widget is checked; a null video or widget passes without error. Any empty
        // one of the four ids throws, and extractVideoFromJson catches that.
        video?.widget?.let {
            val assetId = it.assetId
            val sdcId = it.sdcId
            val originatorId = it.originatorId
            val originatorHandle = it.originatorHandle
            if (assetId.isNullOrEmpty() || sdcId.isNullOrEmpty() || originatorId.isNullOrEmpty() || originatorHandle.isNullOrEmpty()) {
                throw IllegalStateException("web_bridge_error. assetId is: $assetId , sdcId is: $sdcId , widget_originatorHandle is $originatorHandle , widget_originatorId is $originatorId")
            }
        }
    }

    fun destroy() {
        // Cancels pending entitlement work; after this, launches in this scope no longer run, so
        // the bridge cannot be reused.
        coroutineScope.cancel()
    }

    /**
     * Returns the parsed video even if validation threw, because it is assigned before the check;
     * null only when parsing failed. The widget is logged on both paths, and the exception is
     * logged as well on failure.
     */
    fun extractVideoFromJson(json: String, eventType: EventType): JSBridgeVideo? {
        var video: JSBridgeVideo? = null
        try {
            video = javascriptVideoHandler.extractVideoObject(json)
            checkIfValidVideo(video)
            firebaseUtils.logWidgetError(video?.widget, eventType)
        } catch (e: Exception) {
            firebaseUtils.logWidgetError(video?.widget, eventType)
            firebaseUtils.logBridgeException(e, eventType)
        }
        return video
    }

    fun getEntitlementMessage(entitlementMessageId: Int): String {
        // Gives an empty string when the WebView has no resources.
        return webView.resources?.getString(entitlementMessageId).orEmpty()
    }

    suspend fun getEntitlementsMessage(entitlementState: Int, video: JSBridgeVideo): Int {
        val entitlementVideo = createVideo(video.widget)
        // Wraps the single widget's video in a one-item list for the entitlement lookup.
        return videoEntitlements.fetchEntitlement(video.widget.packageName,
                entitlementVideo,
                entitlementState,
                listOf(entitlementVideo))
    }

    fun getVideoErrorMessage(messageId: Int, messageString: String): String {
        // An id of 0 means no string resource; an empty resource string also falls back to
        // messageString.
        val message = if (messageId != 0) webView.resources?.getString(messageId) else ""

        return if (!message.isNullOrEmpty()) message else messageString
    }

    override fun onVideoWidgetClicked(json: String) {
        val video = extractVideoFromJson(json, ON_WIDGET_CLICKED)
        val widget = video?.widget
        // Clicks that cannot be parsed are dropped silently.
        if (video == null || widget == null) return
        coroutineScope.launch(Dispatchers.IO) {
            // Compared with the state numbers of the State entries; any other widget state ignores
            // the click.
            when (widget.state) {
                RESTRICTED_NOT_LOGGED_IN.state, RESTRICTED_LOGGED_IN.state -> {
                    val entitlementState = getEntitlementForVideoAsync(widget).await()
                    // Login screen and dialog calls are made on Main; getEntitlementsMessage also
                    // runs there and returns a resource id for showDialog.
                    withContext(Dispatchers.Main) {
                        // Entitlement state 1 asks for a login, 3 for an entitlement message dialog
                        when (entitlementState) {
                            1 -> bridgeInterface.showLoginScreen(videoWidgetList)
                            3 -> bridgeInterface.showDialog(getEntitlementsMessage(entitlementState, video))
                        }
                    }
                }
                READY.state -> {
                    // Runs on the IO dispatcher, since this block was launched with
                    // Dispatchers.IO.
                    playVideo(video)
                }
                else -> {
                }
            }
        }
    }

    override fun onVideoWidgetLoaded(json: String) {
        val extractVideoFromJson = extractVideoFromJson(json, ON_WIDGET_LOADED)
        // The widget is stored even if setVideoState then marks it FAILED.
        extractVideoFromJson?.widget?.let { widget ->
            videoWidgetList.add(widget)
            setVideoState(widget)
        }
    }

    @VisibleForTesting
    fun setVideoState(widget: Widget) {
        val video = createVideo(widget)
        val videoList = listOf(video)
        when {
            // Invalid widgets are marked FAILED at once on the calling thread; valid ones get
            // their state later from the entitlement coroutine.
            !javascriptVideoHandler.isValidVideoObject(widget.assetId, widget.originatorHandle) ->
                state = Pair(State.FAILED, widget.assetId.toString())
            else -> setVideoStateWithEntitlements(widget, video, videoList)
        }
    }

    @VisibleForTesting
    suspend fun updateStateWithEntitlement(entitlementState: Int,
                                           widget: Widget,
                                           video: Video,
                                           videoList: List<Video>) {
        // The three checks are independent, not alternatives: if more than one holds, each
        // assignment sends its own update to the page in this order, and the last one stays.
        when {
            videoEntitlements.isPlayable(entitlementState, videoList) ->
                state = Pair(READY, widget.assetId.toString())
        }

        when {
            videoEntitlements.isLoginRequired(entitlementState) ->
                state = Pair(RESTRICTED_NOT_LOGGED_IN, widget.assetId.toString())
        }

        when {
            videoEntitlements.isSubscriptionRequired(entitlementState) -> {
                val entitlementMessageId = getEntitlementMessageIdAsync(
                        widget.packageName.toString(),
                        video,
                        entitlementState,
                        videoList).await()

                // Must be set before the assignment below, because updateVideoState reads
                // messageString; the value stays on the shared RESTRICTED_LOGGED_IN entry for
                // later uses.
                RESTRICTED_LOGGED_IN.messageString = getEntitlementMessage(entitlementMessageId)
                state = Pair(RESTRICTED_LOGGED_IN, widget.assetId.toString())
            }
        }
    }
}
