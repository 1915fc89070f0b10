/*
 * Handles video play requests. An anonymous user gets an unauthenticated token request. Otherwise
 * the entitlement state from EntitlementChecker chooses between a token request, the login screen
 * and a subscription message. An authorised play stores its numeric id in pendingVideoId and keeps
 * its context. The EventBus subscribers match token and media item events against that id, clear
 * it, and show an error dialog for failures. Dialog texts resolve through the context set by
 * bindVideoPlayer or by the last authorised play, and setBridgeInterface must be called before any
 * play that needs login.
 */
package app.video.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.welravel.sportnews.feature.article_list.article_web_view.VisibilityAwareView
import com.welravel.sportnews.feature.java_script.js_Interfaces.BridgeInterface
import com.welravel.sportnews.network.model.video.Video
import com.welravel.sportnews.utils.DialogHelper
import com.daldelia.apps.ui.DialogBuilder
import com.daldelia.apps.ui.TypefaceCache
import com.daldelia.apps.utils.AppUtils2
import app.video.playback.VideoPlayOrigin
import app.video.token.VideoTokenManager
import app.video.token.events.ForbiddenTokenErrorEvent
import app.video.token.events.MediaItemEvent
import app.video.token.events.MediaItemFailureEvent
import app.video.token.events.TokenErrorEvent
import de.sky.sportnews.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BridgeVideoPlugin(private val videoTokenApi: VideoTokenManager, private val fountCache: TypefaceCache,
                        private val utility: AppUtils2, private val deEntitlements: EntitlementChecker) {

    private val exceptionHandler = LoggingExceptionHandler()
    /**
     * Runs launched coroutines on the Main dispatcher so their dialogs are shown on the UI thread;
     * exceptions thrown there go to the logging handler.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + exceptionHandler)

    /**
     * Zero means no play awaits an outcome. Only one id is tracked, so a newer authorised play
     * replaces it and events for the older id are then ignored.
     */
    private var pendingVideoId = 0
    private var context: Context? = null
    /**
     * Reading it before setBridgeInterface throws UninitializedPropertyAccessException.
     */
    private lateinit var bridgeInterface: BridgeInterface

    fun setBridgeInterface(bridgeInterface: BridgeInterface){
        this.bridgeInterface = bridgeInterface
    }

    /**
     * The model carries no video yet (nothing posts one), so binding keeps only the fragment's
     * context, which the error dialogs of the plays that follow use.
     */
    fun bindVideoPlayer(fragment: Fragment, model: Model, visibility: VisibilityAwareView?) {
        context = fragment.context
    }

    /**
     * With no stored context, the message and title texts resolve to null.
     */
    open fun showErrorDialog(message: Int, title: Int, buttonText: Int){
        val messageText = context?.getString(message)
        val titleText = context?.getString(title)

        val dialogBuilder = DialogBuilder(fountCache, utility, context)
        dialogBuilder.setPositiveButton(buttonText, null)
        dialogBuilder.setMessage(messageText)
        dialogBuilder.setTitle(titleText)
        dialogBuilder.create().show()
    }

    /**
     * Runs the resolver lookup on the IO dispatcher and resumes on the caller's Main dispatcher
     * with a string resource id.
     */
    private suspend fun getEntitlementsMessageId(packageName: String?): Int {
      return withContext(Dispatchers.IO)  {deEntitlements.fetchEntitlement(packageName, null, null, emptyList())}
    }

    fun playVideo(context: Context?, anonymousUser: Boolean, videoMediaID: String,
                           packageName:String?, videoTitle: String?, contentSelectionKey: String?,
                           deviceId: String?, myNowEntitlement: String?, tokenUrl: String?,
                           myNowEntitlementType: String?, videoPlayOrigin: VideoPlayOrigin?) {

        // This path sets neither pendingVideoId nor the stored context; toInt throws
        // NumberFormatException for a non-numeric id.
        if (anonymousUser) videoTokenApi.requestUnauthenticatedToken(videoMediaID.toInt())
        else {
            // A null packageName is passed on as the string "null". Under EntitlementChecker's
            // rules, state 1 leads to the login screen, 3 to the subscription message, and any
            // other value, e.g. 0, to playback.
            val playableResult = deEntitlements.getEntitlementState(packageName.toString())

            val videoDownloadState: List<Video> = ArrayList()
            if (deEntitlements.isPlayable(playableResult, videoDownloadState)) {
                // Stored before the token request so that dialogs for this play's failure events
                // can resolve their texts.
                this.context = context
                val videoId = videoMediaID.toInt()
                pendingVideoId = videoId

                videoTokenApi.playVideo(context, videoId, contentSelectionKey, packageName, myNowEntitlement,
                        videoPlayOrigin, tokenUrl, myNowEntitlementType)

            } else if (deEntitlements.isLoginRequired(playableResult)) {
                bridgeInterface.showLoginScreen()
            } else if (deEntitlements.isSubscriptionRequired(playableResult)) {

                coroutineScope.launch {
                    val messageResourceId = getEntitlementsMessageId(packageName)
                    // context here is the playVideo parameter, which shadows the field.
                    val message = context?.resources?.getString(messageResourceId)
                    DialogHelper.showAlert(context, message)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoApiErrorReceived(event: TokenErrorEvent){
        // Clearing the id before showing the dialog means a repeated event for the same id shows
        // nothing further.
        if(event.code == pendingVideoId){
            pendingVideoId = 0
            showErrorDialog(R.string.video_failure_dialog_title,
                    R.string.video_failure_dialog_error, R.string.action_close)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoApiEupErrorReceived(event: ForbiddenTokenErrorEvent){
        if(event.code == pendingVideoId){
            pendingVideoId = 0
            showErrorDialog(R.string.eu_portability_faq,
                    R.string.eu_portability_error_msg,
                    R.string.eu_portability_button_text)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoApiFailureReceived(event: MediaItemFailureEvent){
        if(event.mediaItem == pendingVideoId){
            pendingVideoId = 0
            showErrorDialog(R.string.video_failure_dialog_title,
                    R.string.video_failure_dialog_error, R.string.action_close)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPlayed(event: MediaItemEvent){
        // Success only clears the pending id and shows no dialog.
        if(event.mediaItem == pendingVideoId){
            pendingVideoId = 0
        }
    }
    /**
     * Registered under the CoroutineExceptionHandler key so the scope uses it for uncaught
     * exceptions in launched coroutines.
     */
    private class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.e("Caught $exception")
        }
    }
}
