/*
 * Connects a WebView page to native entitlement and video logic. init stores the activity,
 * WebView, playback target and Outbrain callback, registers the video plugin on the event bus and
 * exposes this object to page script as AndroidApp; the page then calls in through the
 * JavascriptInterface methods. checkEntitlements answers the page's item list with lock or unlock
 * script calls, createModal routes a channel tap to the channel or a ticket screen, and
 * playInMatchClipVideoWithMetadata hands a clip to playback. Scripts and overlay images are read
 * from the activity's assets, and every script is run through evaluateScript.
 */
package app.video.webbridge

import com.welravel.sportnews.feature.article_list.article_web_view.VisibilityAwareView
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.bus.core.EventBusWrapper
import app.epg.navigation.openChannel
import app.epg.navigation.showSignedOutTicket
import app.epg.navigation.showUpgradeTicket
import app.sport.video.consent.OutbrainScriptLoader
import app.sport.video.consent.events.EventManager
import app.video.di.BridgeVideoPlugin
import app.video.playback.VideoPlayMode
import app.video.playback.VideoPlayOrigin
import app.video.playback.VideoPlaybackItem
import com.welravel.sportnews.feature.java_script.js_Interfaces.BridgeInterface
import com.welravel.sportnews.feature.java_script.js_Interfaces.VideoPlayback
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.feature.video_list.PackageWarningResolver
import de.sky.sportnews.R
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class WebVideoBridge(
    private val videoPlugin: BridgeVideoPlugin,
    private val entitlementStateProvider: PackageWarningResolver,
    private val user: JwtLoginSession,
    private val eventManager: EventManager,
    private val eventBus: EventBusWrapper
) {
    /**
     * Main-looper handler used only to deliver outbrainJSLoaded to the listener on the main
     * thread; onPause clears whatever is still queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by init; a page call to playInMatchClipVideoWithMetadata before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoPlayback: VideoPlayback
    private var webView: WebView? = null
    private var listener: OutbrainScriptLoader.OutbrainCallback? = null
    /**
     * The activity passed to init; injectJavascriptFile and createModal skip their work while it
     * is null.
     */
    private var context: Context? = null

    /**
     * The page whose visibility a bound player follows; nothing sets it yet.
     */
    var playerVisibilityManager: VisibilityAwareView? = null

    /**
     * Overlay drawn on locked items; width and height reach the page script as numbers and
     * loginImage as the bare word true or false.
     */
    enum class OverlayImage(
        val assetPath: String,
        val width: Int,
        val height: Int,
        val loginImage: Boolean
    ) {
        LOCK_IMAGE("img/icon_lock_bitmap.png", 28, 35, false),
        LOGIN_IMAGE("img/icon_login.png", 67, 34, true)
    }

    /**
     * One entry of the page's JSON list; the constructor throws JSONException when elementId,
     * assetId or package is missing, and parseWebVideoItems then skips that entry.
     */
    class WebVideoItem @Throws(JSONException::class) constructor(obj: JSONObject) {
        val elementId: String = obj.getString("elementId")
        val packageName: String

        init {
            // assetId is read only so that an entry without it is rejected; its value is not kept.
            obj.getString("assetId")
            packageName = obj.getString("package")
        }
    }

    private fun registerJsInterface() {
        webView?.addJavascriptInterface(this, "AndroidApp")
    }

    private fun evaluateScript(script: String) {
        // Before KitKat a WebView has no evaluateJavascript, so the script is loaded as a
        // javascript: URL, which is why every script built here starts with that prefix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView?.evaluateJavascript(script, null)
        } else {
            webView?.loadUrl(script)
        }
    }

    fun init(
        activity: Activity,
        videoPlayback: VideoPlayback,
        webView: WebView,
        ignored: String?,
        debugEnabled: Boolean,
        listener: OutbrainScriptLoader.OutbrainCallback?,
        forceLogin: Boolean,
        bridgeInterface: BridgeInterface
    ) {
        videoPlugin.setBridgeInterface(bridgeInterface)
        // The plugin stays registered on the bus until unregister is called.
        eventBus.register(videoPlugin)

        context = activity
        this.videoPlayback = videoPlayback
        this.webView = webView
        this.listener = listener
        registerJsInterface()
    }

    fun unregister() {
        eventBus.unregister(videoPlugin)
    }

    private fun postRemoveLock(entityId: String) {
        // JSONObject.quote turns the id into a quoted, escaped JavaScript string, so ids with
        // quotes or backslashes stay one argument; id 12 gives ahelpers.removeLock("12").
        val script = String.format(
            "javascript:ahelpers.removeLock(%s);",
            JSONObject.quote(entityId)
        )
        // JavascriptInterface methods run on a WebView background thread, while WebView calls
        // belong on the UI thread, so the script is posted to the view's queue with no delay.
        webView?.postDelayed({ evaluateScript(script) }, 0)
    }

    @JavascriptInterface
    fun checkEntitlements(webVideoItemsJSONString: String) {
        // Holds each overlay's base64 data for this call only, so each image asset is read at most
        // once however many items are locked.
        val images = HashMap<OverlayImage, String>()
        for (video in parseWebVideoItems(webVideoItemsJSONString)) {
            val entityId = video.elementId
            val packageName = video.packageName
            // Worked case: item with elementId "a" and package "p" in state 1, user signed out,
            // picks LOGIN_IMAGE and posts lockItem("a", message, data, 67, 34, true); state 0 or 2
            // posts removeLock("a") instead.
            val entitlement = entitlementStateProvider.getPackageState(packageName)
            // Items in package states 3 and 1 get a lock overlay, all others are unlocked
            if (entitlement == 3 || entitlement == 1) {
                val overlayImage: OverlayImage
                overlayImage = if (user.isLoggedIn) {
                    OverlayImage.LOCK_IMAGE
                } else {
                    OverlayImage.LOGIN_IMAGE
                }
                // The resolver's warning text for this package may be null, and toString is called
                // only when it is not.
                val message = entitlementStateProvider.getPackageWarning(context, packageName)
                var imageAsBase64 = images[overlayImage]
                if (imageAsBase64 == null) {
                    imageAsBase64 = loadAssetAsBase64(overlayImage)
                    images[overlayImage] = imageAsBase64
                }
                // The two %d take the overlay size and the last %s the unquoted boolean, so the
                // page gets real numbers and a boolean, while id, message and image are quoted
                // strings.
                val script = String.format(
                    "javascript:ahelpers.lockItem(%s, %s, %s, %d, %d, %s);",
                    JSONObject.quote(entityId), JSONObject.quote(message?.toString()),
                    JSONObject.quote(imageAsBase64), overlayImage.width, overlayImage.height,
                    overlayImage.loginImage.toString()
                )
                webView?.postDelayed({ evaluateScript(script) }, 0)
            } else {
                postRemoveLock(entityId)
            }
        }
    }


    /**
     * For league "301" a signed-in user with an active subscription opens the channel; for any
     * other league a signed-in user needs hasEntitlement. Any other signed-in user gets the
     * upgrade ticket and a signed-out user the signed-out ticket.
     */
    @JavascriptInterface
    fun createModal(channelId: String, channelTitle: String, leagueId: String, homeTeam: String, awayTeam: String) {
        if (user.isLoggedIn && user.isSubscriptionActive()
            && leagueId == "301"
        ) {
            context?.let { openChannel(it, channelId, eventManager) }
        } else if (user.isLoggedIn && user.hasEntitlement() && leagueId != "301") {
            context?.let { openChannel(it, channelId, eventManager) }
        } else {
            if (user.isLoggedIn) {
                context?.let {
                    showUpgradeTicket(
                        it, Uri.parse("skygo://onnow/$channelId"), channelTitle
                    )
                }
            } else {
                // The signed-out ticket names a package: package_name_buns for league "301",
                // package_name_sport for every other league, so leagueId "8" gives
                // package_name_sport.
                var packageName = context?.getString(R.string.package_name_buns)
                if (leagueId != "301") {
                    packageName = context?.getString(R.string.package_name_sport)
                }
                context?.let {
                    packageName?.let { packages ->
                        val skygoDeeplink = Uri.parse("skygo://onnow/$channelId")
                        showSignedOutTicket(it, skygoDeeplink, channelTitle, packages, true)
                    }
                }
            }
        }
    }

    /**
     * Reads the asset in 8 KB chunks into memory and returns it as base64 on one line; an
     * IOException leaves the result empty instead of throwing, and the stream is closed either
     * way.
     */
    fun loadAssetAsBase64(assetImage: OverlayImage): String {
        var inputStream: InputStream? = null
        var result = ""
        try {
            inputStream = context?.assets?.open(assetImage.assetPath)
            val buf = ByteArray(8192)
            val byteArray = ByteArrayOutputStream()
            var len = inputStream!!.read(buf)
            while (len != -1) {
                byteArray.write(buf, 0, len)
                len = inputStream.read(buf)
            }
            result = Base64.encodeToString(byteArray.toByteArray(), Base64.DEFAULT)
            // Base64.DEFAULT breaks its output every 76 characters; the breaks are removed so the
            // value fits in one quoted JavaScript argument.
            result = result.replace("\n", "")
        } catch (ignored: IOException) {
        } finally {
            try {
                inputStream?.close()
            } catch (ignored: IOException) {
            }
        }
        return result
    }

    fun getVideoPlugin(): BridgeVideoPlugin {
        return videoPlugin
    }

    /**
     * Reads a script asset as UTF-8, joins its lines with no separator, appends dynamicJavascript
     * when it is not empty and runs the text in the page. With the line breaks gone, an asset must
     * not rely on them, for example to end a // comment. An IOException is logged and nothing
     * runs, and without a context or WebView nothing runs either.
     */
    open fun injectJavascriptFile(filename: String, dynamicJavascript: String = "") {
        var result: String? = null
        var inputStream: InputStream? = null
        var bufferedReader: BufferedReader? = null
        try {
            val ctx = context
            if (ctx != null) {
                inputStream = ctx.assets.open(filename)
                val builder = StringBuilder()
                bufferedReader = BufferedReader(InputStreamReader(inputStream!!, "UTF-8"))

                var line: String? = bufferedReader.readLine()
                while (line != null) {
                    builder.append(line)
                    line = bufferedReader.readLine()
                }
                result = builder.toString()
                if (dynamicJavascript.isNotEmpty()) {
                    result += dynamicJavascript
                }
            }

        } catch (e: IOException) {
            timber.log.Timber.e(e, "IoException while loading JS files from assets")
        } finally {
            try {
                inputStream?.close()
                bufferedReader?.close()
            } catch (e: IOException) {
                timber.log.Timber.e(e, "IoException while performing cleanup")
            }
        }
        if (result != null && webView != null) {
            evaluateScript("javascript:$result")
        }
    }

    /**
     * A new page (loaded or started) gets the bridge's namespace script again.
     */
    fun onPageChanged() = injectNamespace()

    /**
     * Drops the callbacks still pending for the page.
     */
    fun onPause() = handler.removeCallbacksAndMessages(null)

    /**
     * The host's action (leaving the page) drops the pending callbacks too.
     */
    fun handleAction() = onPause()

    fun injectNamespace() {
        injectJavascriptFile("js/namespace.js")
    }

    /**
     * Same file as injectNamespace, with the extra script appended so it runs after the namespace
     * code in the same evaluation.
     */
    fun injectNamespaceWith(dynamicJavascript: String) {
        injectJavascriptFile("js/namespace.js", dynamicJavascript)
    }

    /**
     * Bad entries are logged and skipped one at a time, while text that is not a JSON array gives
     * an empty list; for example [{valid entry}, 5, {entry without package}] yields one item.
     */
    fun parseWebVideoItems(json: String): List<WebVideoItem> {
        val videoItems = ArrayList<WebVideoItem>()
        try {
            val list = JSONArray(json)
            for (i in 0 until list.length()) {
                try {
                    val obj = list.getJSONObject(i)
                    val item = WebVideoItem(obj)
                    videoItems.add(item)
                } catch (e: JSONException) {
                    timber.log.Timber.e(e, "Skipping web video item %d", i)
                }
            }
        } catch (e: JSONException) {
            timber.log.Timber.e(e, "Could not parse web video items")
            return videoItems
        }

        return videoItems
    }

    @JavascriptInterface
    fun outbrainJSLoaded() {
        // Posting to the main-looper handler runs the listener on the main thread, and onPause
        // drops the call if it clears the handler first.
        handler.post {
            timber.log.Timber.d("Outbrain JS ready to load")
            listener?.onFinished()
        }
    }

    @JavascriptInterface
    fun playInMatchClipVideoWithMetadata(
        videoMediaID: String, packageName: String, originatorID: String,
        caption: String, element: String, clipType: String, competition: String, sportsType: String
    ) {
        // The clip always plays fullscreen with origin UNKNOWN; the page's packageName becomes the
        // subscription package and clipType the video type.
        val playbackItem = VideoPlaybackItem(
            videoMediaID,
            videoOriginatorId = originatorID,
            subscriptionPackage = packageName,
            videoType = clipType,
            competition = competition,
            sport = sportsType,
            videoPlayMode = VideoPlayMode.FULLSCREEN,
            videoPlayOrigin = VideoPlayOrigin.UNKNOWN
        )
        videoPlayback.playVideo(playbackItem)
    }
}
