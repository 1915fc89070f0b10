package app.video.token

import android.content.Context
import app.bus.core.EventBusWrapper
import app.di.service.VideoTokenApi
import app.teldavo.AdRequestFactory
import app.video.playback.VideoPlayOrigin
import app.video.token.events.AuthenticatedVideoTokenEvent
import app.video.token.events.ForbiddenTokenErrorEvent
import app.video.token.events.MediaItemEvent
import app.video.token.events.MediaItemFailureEvent
import app.video.token.events.TokenErrorEvent
import app.video.token.events.TokenHttpErrorEvent
import app.video.token.events.TokenRequestFailedEvent
import app.video.token.events.UnauthenticatedVideoTokenEvent
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.feature.video.VelmenixVideoToken
import com.welravel.sportnews.feature.video.VideoActivity
import com.welravel.sportnews.utils.NewsConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Requests video tokens from the token service (VideoTokenApi) and reports each outcome on the
 * event bus. playVideo asks with the user's login and opens the video screen with the token;
 * requestUnauthenticatedToken asks without a login and leaves the token to its listeners.
 */
open class VideoTokenManager(
    private val videoTokenApi: VideoTokenApi,
    private val loginSession: JwtLoginSession,
    @Suppress("unused") private val adRequestFactory: AdRequestFactory,
    private val eventBus: EventBusWrapper
) {

    /**
     * The video's id is its file reference at the token service unless a content selection key
     * names another one. The token's contentId is set to videoId, so listeners can match it.
     */
    open fun playVideo(
        context: Context?, videoId: Int, contentSelectionKey: String?, packageName: String?,
        myNowEntitlement: String?, videoPlayOrigin: VideoPlayOrigin?, tokenUrl: String?,
        myNowEntitlementType: String?
    ) {
        val login = loginSession.jwtToken.takeIf { loginSession.isLoggedIn() && it.isNotEmpty() }
        val fileReference = contentSelectionKey?.takeIf { it.isNotEmpty() } ?: videoId.toString()
        request(videoId, fileReference, login, myNowEntitlementType.orEmpty()) { token ->
            token.fileReference = fileReference
            token.isPlayable = true
            eventBus.post(AuthenticatedVideoTokenEvent(token))
            eventBus.post(MediaItemEvent(videoId))
            context?.let {
                it.startActivity(VideoActivity.createIntent(it, token, videoPlayOrigin ?: VideoPlayOrigin.UNKNOWN))
            }
        }
    }

    open fun requestUnauthenticatedToken(videoId: Int) {
        request(videoId, videoId.toString(), null, "") { token ->
            token.fileReference = videoId.toString()
            eventBus.post(UnauthenticatedVideoTokenEvent(token))
        }
    }

    private fun request(videoId: Int, fileReference: String, login: String?, originatorHandle: String,
                        onToken: (VelmenixVideoToken) -> Unit) {
        videoTokenApi.requestToken(PROPOSITION, PLATFORM, NewsConfig.locale.country,
            login?.let { "Bearer $it" } ?: "", login, null, fileReference, originatorHandle, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rawToken ->
                val token = VelmenixVideoToken(rawToken)
                token.contentId = videoId
                token.authToken = login
                onToken(token)
            }, { error -> onError(videoId, error) })
    }

    /**
     * An answer of the service: 403 for the territory is the portability refusal, any other 4xx a
     * refused token; both also report the status. No answer at all is a failed request.
     */
    private fun onError(videoId: Int, error: Throwable) {
        if (error is HttpException) {
            val errorCode = readErrorCode(error)
            eventBus.post(TokenHttpErrorEvent(error.code(), errorCode))
            if (error.code() == 403 && errorCode == "TERRITORY_NOT_ALLOWED") {
                eventBus.post(ForbiddenTokenErrorEvent(videoId))
            } else {
                eventBus.post(TokenErrorEvent(videoId))
            }
        } else {
            eventBus.post(TokenRequestFailedEvent(error))
            eventBus.post(MediaItemFailureEvent(videoId))
        }
    }

    private fun readErrorCode(error: HttpException): String =
        try {
            Gson().fromJson(error.response()?.errorBody()?.string(), JsonObject::class.java)
                ?.get("errorCode")?.asString ?: ""
        } catch (e: RuntimeException) {
            ""
        }

    private companion object {
        const val PROPOSITION = "SPORTNEWS"
        const val PLATFORM = "android"
    }
}
