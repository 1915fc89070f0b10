/*
 * Per-state tile visibility flags and string values; statusText defaults to null.
 */
package com.welravel.features.live_event_tile.view

data class LiveEventStatusConfig(
	val displayLiveIndicator: Boolean,
	val displayMatchStatus: Boolean,
	val displayScores: Boolean,
	val displayFixtureDate: Boolean,
	val watchText: Int,
	val statusText: Int? = null
)
