package com.welravel.features.live_event_tile.view

/**
 * The style builder of a football tile: BririRioDefaultStatus with its own name and score sizes.
 */
typealias DefaultStyleBuilder = BririRioDefaultStatus.Builder

/**
 * The style builder of a rugby tile: BririRioDateStatus, which shows the fixture date before the
 * start.
 */
typealias RugbyStyleBuilder = BririRioDateStatus.Builder

/**
 * The style builder of a cricket tile: DefaultLiveStreamViewBuilder with its cricket status codes.
 */
class CricketStyleBuilder : LiveStreamViewBuilder.TileStyleBuilder() {
    override fun build(): DefaultLiveStreamViewBuilder =
        DefaultLiveStreamViewBuilder(
            fallbackHeaderView = fallbackHeaderView,
            homeTeamNameView = homeTeamNameView,
            awayTeamNameView = awayTeamNameView,
            homeTeamScoreView = homeTeamScoreView,
            awayTeamScoreView = awayTeamScoreView,
            homeTeamBadge = homeTeamBadge,
            awayTeamBadge = awayTeamBadge,
            liveIndicatorView = liveIndicatorView,
            matchStatusView = matchStatusView,
            detailView = detailView,
            isLarge = isLarge,
            timeOnly = isTimeOnly,
            useDateFormatter = isUseDateFormatter,
        )
}
