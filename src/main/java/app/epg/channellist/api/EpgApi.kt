package app.epg.channellist.api

import app.epg.channellist.EpgConfig
import com.welravel.features.epgchannellist.network.model.EPGSchedule
import j.a.m_2
import p.b0.f_2
import p.b0.i_2
import p.b0.k_2
import p.b0.s

interface EpgApi {

    /**
     * The date fills the first path segment (yyyyMMdd from formatDate) and the channel IDs fill
     * the second. The listed headers go on every request.
     */
    @f_2("{date}/{channels}")
    @k_2("X-SkyOTT-Proposition:SPORTNEWS",
            "X-SkyOTT-Provider: SKY",
            "X-SkyOTT-Device: MOBILE",
            "X-SkyOTT-Platform: ANDROID",
            "User-Agent: SSport-Android")
    /**
     * Kotlin callers that leave out country get EpgConfig's territory in the territory header.
     */
    abstract fun getSchedule(@s(value = "date") date: String,
                    @s(value = "channels") channelIds: String,
                    @i_2("X-SkyOTT-Territory") country: String = EpgConfig.getTerritory()): m_2<EPGSchedule>

}
