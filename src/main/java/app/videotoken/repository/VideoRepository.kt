/*
 * Contract for fetching a video token string and releasing held work.
 */
package app.videotoken.repository

import app.videotoken.model.VideoTokenParams
import io.reactivex.Single

interface VideoRepository {
    fun fetchVideoToken(videoTokenParams: VideoTokenParams): Single<String>
    fun clear()
}
