/*
 * Retrofit interface for a single GET of the schedule for a date and a channel path segment, sent
 * with fixed headers plus a territory header and returned as a Single.
 */
package app.epg.channellist.api

import app.epg.channellist.EpgConfig
import com.welravel.features.epgchannellist.network.model.EPGSchedule
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface EpgApi {

    @GET("{date}/{channels}")
    @Headers("X-SkyOTT-Proposition:SPORTNEWS",
            "X-SkyOTT-Provider: SKY",
            "X-SkyOTT-Device: MOBILE",
            "X-SkyOTT-Platform: ANDROID",
            "User-Agent: SSport-Android")
    /**
     * channelIds goes into one path segment as a single string, and the territory header defaults
     * to EpgConfig.secondaryAdKey.
     */
    abstract fun getSchedule(@Path(value = "date") date: String,
                    @Path(value = "channels") channelIds: String,
                    @Header("X-SkyOTT-Territory") country: String = EpgConfig.secondaryAdKey): Single<EPGSchedule>

}
