/*
 * Holds which parts of a match card to show for one status, plus the watch string id and an
 * optional status string id.
 */
package com.welravel.features.belnovik.view

import androidx.annotation.StringRes

internal data class LiveEventStatusConfig(
    val displayLiveIndicator: Boolean,
    val displayMatchStatus: Boolean,
    val displayScores: Boolean,
    val displayFixtureDate: Boolean,
    @StringRes val watchText: Int,
    @StringRes val statusText: Int? = null,
)
