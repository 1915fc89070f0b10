/*
 * Models one channel's programme guide: a list of timed events plus display fields that are set
 * after parsing. The now and next properties scan the events against the clock on every read. The
 * title, uuid and synopsis helpers fall back to the channel title or an empty string when no event
 * matches. Later schedule data is appended through mergeInNextInformation.
 */
package com.welravel.features.epgchannellist.network.model

import android.net.Uri
import androidx.annotation.Keep
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.google.gson.annotations.SerializedName

@Keep
data class EPGChannel(@field:SerializedName("sid") val channelId: String, var events: MutableList<EPGEvent>) {
    var navigationElement: NavigationElement? = null
    var channelTitle: String = ""
    var deepLinkURL: Uri? = null
    var playerType: String = ""

    /**
     * Returns the index of the first event whose [start, end) window holds the current time, or
     * -1; e.g. start 100 with duration 60 matches times 100 to 159.
     */
    private fun findPositionOfCurrentProgramme() : Int {
        if (events == null) {
            return -1
        }

        // Event timestamps are in seconds
        val currentTimestamp = System.currentTimeMillis() / 1000

        events.forEachIndexed { index, event ->
            event?.let {
                val startTimestamp = event.startTimestamp
                val endTimestamp = event.getEndTimestamp()

                if (currentTimestamp >= startTimestamp && currentTimestamp < endTimestamp) {
                    return index
                }
            }
        }

        return -1
    }

    private fun findPositionOfNextProgramme() : Int {
        val currentIncrement = findPositionOfCurrentProgramme()
        if (currentIncrement == -1) {
            return -1
        }

        // Next is simply the following list index, so it relies on events being in time order;
        // getOrNull gives null past the end of the list.
        return currentIncrement + 1
    }

    val now get() = events.getOrNull(findPositionOfCurrentProgramme())

    val next get() = events.getOrNull(findPositionOfNextProgramme())

    val nowOffline: Boolean get() = nowEventUUID == ""
            || nowEventUUID == "unknown"

    val nextOffline: Boolean get() = nextEventUUID == ""
            || nextEventUUID == "unknown"

    val nowEventUUID get() = now.let { item -> item?.uuid ?: "" }

    val nextEventUUID get() = next.let { item -> item?.uuid ?: "" }

    val nowEventSynopsis get() = now.let { item -> item?.synopsis ?: "" }

    val nextEventSynopsis get() = next.let { item -> item?.synopsis ?: "" }

    val nowEventTitle get() = now.let { item -> item?.title ?: channelTitle }

    val nextEventTitle get() = next.let { item -> item?.title ?: channelTitle }

    fun mergeInNextInformation(incoming: EPGChannel) {
        this.events.addAll(incoming.events)
    }
}
