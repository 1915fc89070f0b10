/*
 * Holds a tile's looked-up views so that binding and theming share one set of references. Badge,
 * watchNowView and blinkingDot fields may be null, and BririRioView's lookup never sets
 * blinkingDot, so it stays null there.
 */
package com.welravel.features.live_event_tile.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

data class BririRioViewData(
    var homeTeamNameView: TextView,
    var awayTeamNameView: TextView,
    var homeTeamScoreView: TextView,
    var awayTeamScoreView: TextView,
    var homeTeamBadgeView: BririRioTeamBadge? = null,
    var awayTeamBadgeView: BririRioTeamBadge? = null,
    var liveIndicatorView: View,
    var matchStatusView: TextView,
    var watchNowView: TextView?,
    var liveEventImage: ImageView,
    var channelLogo: ImageView,
    var headline: TextView,
    var blinkingDot: ImageView? = null,
    var layout: ConstraintLayout
)
