/*
 * Requests a video token from the network source and returns it as a Single of the token string,
 * reporting success or failure to a TokenEventEmitter along the way. Failures are wrapped in a
 * TokenException whose error code comes from a JSON HTTP error body when one can be read, and is
 * UNKNOWN otherwise.
 */
package app.videotoken.repository

import g.c.token.TokenEventEmitter
import g.c.token.TokenException
import app.di.service.VideoTokenSource
import app.videotoken.model.VideoTokenParams
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import retrofit2.HttpException

class VideoRepositoryImpl(
    private val networkDataSource: VideoTokenSource,
    private val gson: Gson,
    private val analyticsTracker: TokenEventEmitter,
) : VideoRepository {

    private val disposables = CompositeDisposable()

    override fun clear() {
        disposables.clear()
    }

    override fun fetchVideoToken(videoTokenParams: VideoTokenParams): Single<String> =
        networkDataSource.requestToken(
            videoTokenParams.proposition,
            videoTokenParams.platform,
            videoTokenParams.territory,
            videoTokenParams.userToken,
            videoTokenParams.oAuthToken,
            videoTokenParams.videoId,
            videoTokenParams.authorization,
            videoTokenParams.originatorHandle,
        ).flatMap {
            // Emits the success event when the token arrives, then passes the token through
            // unchanged.
            analyticsTracker.emitOk()
            Single.just(it)
        }.onErrorResumeNext(::onErrorReceived)

    /**
     * Each upstream error is converted, reported and then re-emitted, so subscribers get a
     * TokenException rather than the raw throwable.
     */
    private fun onErrorReceived(e: Throwable): Single<String> =
        toVideoException(e).let { error ->
            analyticsTracker.emitError(error)
            Single.error(error)
        }

    private fun toVideoException(e: Throwable): TokenException =
        TokenException(
            message = e.message.orEmpty(),
            throwable = e,
            errorCode = getErrorCode(e),
        )

    private fun getErrorCode(e: Throwable): String =
        when (e) {
            is HttpException -> readErrorCode(e)
            else -> "UNKNOWN"
        }

    /**
     * The body is parsed only if it is non-null and its Content-Type is exactly application/json;
     * for example, application/json; charset=utf-8 fails the equality check and gives UNKNOWN.
     */
    private fun readErrorCode(httpException: HttpException): String {
        val body: ResponseBody? = httpException.response()?.errorBody()
        val mediaType = httpException.response()?.headers()?.get("Content-Type")
        val isJson = mediaType == "application/json"

        return if (body != null && isJson) {
            // string() reads the body stream, so the body can be read only once here.
            val json = body.string()
            // The body is a JSON object whose "errorCode" names the refusal.
            val errorCode = runCatching {
                // Malformed JSON, a missing key or a non-string errorCode makes this throw or
                // return null, and both become an empty string.
                gson.fromJson(json, JsonObject::class.java)?.get("errorCode")?.asString
            }.getOrNull().orEmpty()
            // An empty code, such as "errorCode": "", falls back to UNKNOWN.
            if (errorCode.isNotEmpty()) {
                errorCode
            } else {
                "UNKNOWN"
            }
        } else {
            "UNKNOWN"
        }
    }
}
