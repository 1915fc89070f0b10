package com.welravel.features.live_event_tile.model.event

import com.welravel.features.config_indexes.model.ConfigIndexItem

/**
 * Receives the taps on a live event tile.
 */
interface BririRioItemClickListener {

    /**
     * The tile with this headline was tapped; the ids are the fixture's and the channel's.
     */
    fun onBririRioItemClick(headline: String, liveStreamFixtureId: String, channelId: String)

    /**
     * The tile's stream should be played; the source names the place of the tap for analytics.
     */
    fun onPlayDigitalStreamEvent(item: ConfigIndexItem, analyticsEventSource: String)
}
