/*
 * Wraps a list of live stream events under the name articles.
 */
package com.welravel.sportnews.feature.live_event_tile.network.models

internal open class LiveStreamEvents(
        open val articles: List<LiveStreamEvent>)
