/*
 * Supplies the default mapping from a fixture status code to a LiveEventStatusConfig, which
 * LiveStreamViewBuilder uses during each bind to decide what the tile shows. Codes fall into
 * no-score, live and post sets. Live and post codes also get a status label from a lookup table.
 * Any unknown code gets the no-score style, with the fixture date and without scores.
 * DefaultBuilder turns the state collected by LiveStreamViewBuilder.Builder into an instance.
 */
package com.welravel.features.live_event_tile.view

import android.view.View
import android.widget.TextView
import app.briririo.BririRioStrings

/**
 * Implements LiveStreamViewBuilder with default status settings.
 */
class DefaultLiveStreamViewBuilder : LiveStreamViewBuilder {

    /**
     * Internal, so instances are made through DefaultBuilder. Every argument goes unchanged to
     * LiveStreamViewBuilder, whose default date formatter and fallback headline apply.
     */
    internal constructor(
        fallbackHeaderView: TextView,
        homeTeamNameView: TextView,
        awayTeamNameView: TextView,
        homeTeamScoreView: TextView,
        awayTeamScoreView: TextView,
        homeTeamBadge: BririRioTeamBadge?,
        awayTeamBadge: BririRioTeamBadge?,
        liveIndicatorView: View,
        matchStatusView: TextView,
        detailView: TextView?,
        isLarge: Boolean,
        timeOnly: Boolean,
        useDateFormatter: Boolean,
    ) : super(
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
        timeOnly = timeOnly,
        useDateFormatter = useDateFormatter,
    )

    /**
     * The sets are checked in order: no-score first, then live, then post. For example, status 5
     * hits POST_STATUSES and yields scores, postWatchText and postStatusLabel. A status of -1,
     * which bindFixture passes for a null status, falls to the else branch.
     */
    override fun resolveStatus(status: Int): LiveEventStatusConfig {
        return when {
            // Codes 0 and 1 show the indicator and the fixture date, but keep scores and the
            // status label hidden.
            NO_SCORE_STATUSES.contains(status) -> LiveEventStatusConfig(
                displayLiveIndicator = true,
                displayScores = false,
                displayFixtureDate = true,
                displayMatchStatus = false,
                watchText = BririRioStrings.noScoreWatchText,
            )
            LIVE_STATUSES.contains(status) -> LiveEventStatusConfig(
                displayLiveIndicator = true,
                displayScores = true,
                displayMatchStatus = true,
                displayFixtureDate = false,
                watchText = BririRioStrings.defaultWatchText,
                statusText = getStatusTextRes(status),
            )
            POST_STATUSES.contains(status) -> LiveEventStatusConfig(
                displayLiveIndicator = true,
                displayScores = true,
                displayMatchStatus = true,
                displayFixtureDate = false,
                watchText = BririRioStrings.postWatchText,
                statusText = getStatusTextRes(status),
            )
            else -> LiveEventStatusConfig(
                displayLiveIndicator = true,
                displayScores = false,
                displayMatchStatus = false,
                displayFixtureDate = true,
                watchText = BririRioStrings.defaultWatchText,
            )
        }
    }

    /**
     * Looks up the label in STATUS_TEXT_RES. A code absent from the table yields defaultWatchText
     * instead of null, so callers always get a resource id.
     */
    private fun getStatusTextRes(status: Int): Int {
        return STATUS_TEXT_RES[status] ?: BririRioStrings.defaultWatchText
    }

    /**
     * Reads the views and flags set on Builder through its protected getters, and an unset
     * lateinit view throws when read here. dateFormatter is not forwarded, so the superclass
     * default applies.
     */
    class DefaultBuilder : Builder() {
        override fun build(): DefaultLiveStreamViewBuilder =
            DefaultLiveStreamViewBuilder(
                fallbackHeaderView = getFallbackHeaderView(),
                homeTeamNameView = getHomeTeamNameView(),
                awayTeamNameView = getAwayTeamNameView(),
                homeTeamScoreView = getHomeTeamScoreView(),
                awayTeamScoreView = getAwayTeamScoreView(),
                homeTeamBadge = getHomeTeamBadge(),
                awayTeamBadge = getAwayTeamBadge(),
                liveIndicatorView = getLiveIndicatorView(),
                matchStatusView = getMatchStatusView(),
                detailView = getDetailView(),
                isLarge = isLarge(),
                useDateFormatter = isUseDateFormatter(),
                timeOnly = isTimeOnly(),
            )
    }

    companion object {
        private val NO_SCORE_STATUSES = hashSetOf(0, 1)
        private val LIVE_STATUSES = hashSetOf(2, 3, 4, 6, 101, 100, 102)
        private val POST_STATUSES = hashSetOf(5, 7, 998)
        /**
         * Labels for the live and post codes: 5, 7 and 998 share postStatusLabel, and 102 shares
         * statusLabel100 with 100.
         */
        private val STATUS_TEXT_RES = mapOf(
            2 to BririRioStrings.statusLabel2,
            3 to BririRioStrings.statusLabel3,
            4 to BririRioStrings.statusLabel4,
            5 to BririRioStrings.postStatusLabel,
            6 to BririRioStrings.statusLabel6,
            7 to BririRioStrings.postStatusLabel,
            998 to BririRioStrings.postStatusLabel,
            101 to BririRioStrings.statusLabel101,
            100 to BririRioStrings.statusLabel100,
            102 to BririRioStrings.statusLabel100,
        )
    }
}
