/*
 * Holds one date's channel list and merges more data into it in place: merge appends whole
 * channels, while mergeInNextInformation appends events to channels with matching ids.
 */
package com.welravel.features.epgchannellist.network.model

import androidx.annotation.Keep

@Keep
data class EPGSchedule(
    val date: String,
    var schedule: MutableList<EPGChannel>
) {
    fun merge(incoming: EPGSchedule) : EPGSchedule {
        this.schedule.addAll(incoming.schedule)
        return this
    }

    fun mergeInNextInformation(incoming: EPGSchedule) {
        for (channel in this.schedule) {
            val matchingChannel = incoming.schedule.find { otherChannel -> otherChannel.channelId == channel.channelId }
            matchingChannel?.run { channel.mergeInNextInformation(this) }
        }
    }

    /**
     * True when any channel lacks a next event; an empty schedule returns false.
     */
    fun isScheduleIncomplete() : Boolean {
        for (channel in schedule) {
            if (channel.next == null) return true
        }
        return false
    }
}
