/*
 * Callbacks ChannelListFragment implements to show a schedule, refresh rows, report schedule
 * errors, show a synopsis and handle channel clicks.
 */
package app.epg.channellist

import com.welravel.features.epgchannellist.network.model.EPGChannel
import com.welravel.features.epgchannellist.network.model.EPGSchedule

interface EpgView {
    fun refreshChannels()
    fun onScheduleError(t: Throwable)

    fun showSchedule(schedule: EPGSchedule)
    fun showSynopsis(channel: EPGChannel)

    fun onChannelClick(channel: EPGChannel)
}
