/*
 * A match-specific LiveStreamView that turns numeric fixture statuses into LiveEventStatusConfig
 * values and picks a live-stream text size when isLiveStream is set. Builder gathers the views
 * through BaseBuilder setters. Its build() passes them positionally into the constructor, then
 * replaces the default fallbackHeadline if one was supplied. Small private getters choose the
 * status strings, and the base class calls getStatusConfig on each bind.
 */
package com.welravel.features.belnovik.view

import android.view.View
import android.widget.TextView
import app.sports.features.belnovik.R

internal class MatchLiveStreamView(
    fallbackHeaderView: TextView,
    homeTeamNameView: TextView,
    awayTeamNameView: TextView,
    homeTeamScoreView: TextView,
    awayTeamScoreView: TextView,
    homeBadge: BelnoVikTeamBadge?,
    awayBadge: BelnoVikTeamBadge?,
    liveIndicatorView: View,
    matchStatusView: TextView,
    watchTextView: TextView?,
    useLiveStreamDateFormatter: Boolean,
    dateFormatter: LiveStreamDateFormatter,
    private val isLiveStream: Boolean,
) : LiveStreamView(
    fallbackHeaderView,
    homeTeamNameView,
    awayTeamNameView,
    homeTeamScoreView,
    awayTeamScoreView,
    homeBadge,
    awayBadge,
    liveIndicatorView,
    matchStatusView,
    watchTextView,
    useLiveStreamDateFormatter,
    dateFormatter,
) {
    /**
     * Each set groups status codes that share one config. The sets and the single codes tested
     * below do not overlap, so the order of the when branches does not change the result.
     */
    companion object {
        private val notStartedStatuses = hashSetOf(0, 30)
        private val liveStatuses = hashSetOf(1, 3, 15, 40, 50)
        private val finishedStatuses = hashSetOf(5, 6, 7, 21)
        private val interruptedStatuses = hashSetOf(4, 8, 11, 12, 19)
    }

    /**
     * Both size getters return the same live-stream dimension when isLiveStream is true; the base
     * class reads them in updateTextSizes on every bind.
     */
    override fun getScoreTextSizeRes(): Int {
        return if (isLiveStream) {
            R.dimen.hero_live_stream_text_size
        } else {
            super.getScoreTextSizeRes()
        }
    }

    override fun getTeamNameTextSizeRes(): Int {
        return if (isLiveStream) {
            R.dimen.hero_live_stream_text_size
        } else {
            super.getTeamNameTextSizeRes()
        }
    }

    /**
     * Positional arguments are displayLiveIndicator, displayMatchStatus, displayScores,
     * displayFixtureDate, watchText, then statusText. For example, status 1 falls in liveStatuses,
     * so the indicator blinks, scores show and the watch-now text is used. Status 13 shows the
     * cancelled label with scores cleared to empty strings. A code in no set and no single branch,
     * such as 99, shows the live indicator and the fixture start date.
     */
    override fun getStatusConfig(status: Int): LiveEventStatusConfig {
        return when {
            notStartedStatuses.contains(status) -> LiveEventStatusConfig(
                false, false, false, true,
                R.string.hero_message_watch_now_from_start
            )
            liveStatuses.contains(status) -> LiveEventStatusConfig(
                true, false, true, false,
                R.string.hero_message_watch_now
            )
            finishedStatuses.contains(status) -> LiveEventStatusConfig(
                false, true, true, false,
                R.string.hero_message_watch_now, getPenaltiesText()
            )
            interruptedStatuses.contains(status) -> LiveEventStatusConfig(
                false, true, true, false,
                R.string.hero_message_watch_highlights_for_now, getFinishedText()
            )
            status == 2 -> LiveEventStatusConfig(
                false, true, true, false,
                R.string.hero_message_watch_now, getHalfTimeText()
            )
            status == 10 -> LiveEventStatusConfig(
                false, true, true, false,
                R.string.hero_message_watch_now, getAwardedText()
            )
            status == 18 -> LiveEventStatusConfig(
                false, true, true, false,
                R.string.hero_message_watch_now, getExtraTimeText()
            )
            status == 9 -> LiveEventStatusConfig(
                false, true, true, false,
                R.string.hero_message_watch_now, getFullTimeText()
            )
            status == 13 -> LiveEventStatusConfig(
                false, true, false, false,
                R.string.hero_message_watch_now, getCancelledText()
            )
            status == 14 -> LiveEventStatusConfig(
                false, true, false, false,
                R.string.hero_message_watch_now, getSuspendedText()
            )
            status == 16 -> LiveEventStatusConfig(
                false, true, false, false,
                R.string.hero_message_watch_highlights_for_now, getPostponedText()
            )
            status == 17 -> LiveEventStatusConfig(
                false, true, false, false,
                R.string.hero_message_watch_highlights_for_now, getAbandonedText()
            )
            else -> LiveEventStatusConfig(
                true, false, false, true,
                R.string.hero_message_watch_now
            )
        }
    }

    /**
     * Each getter returns one status string; the awarded, full-time and extra-time getters all
     * return the same fulltime string.
     */
    private fun getCancelledText(): Int {
        return R.string.hero_status_cancelled
    }

    private fun getAbandonedText(): Int {
        return R.string.hero_status_abandoned
    }

    private fun getPostponedText(): Int {
        return R.string.hero_status_postponed
    }

    private fun getSuspendedText(): Int {
        return R.string.hero_status_suspended
    }

    private fun getAwardedText(): Int {
        return R.string.hero_status_fulltime
    }

    private fun getFinishedText(): Int {
        return R.string.hero_status_finished
    }

    private fun getFullTimeText(): Int {
        return R.string.hero_status_fulltime
    }

    private fun getHalfTimeText(): Int {
        return R.string.hero_status_halftime
    }

    private fun getExtraTimeText(): Int {
        return R.string.hero_status_fulltime
    }

    private fun getPenaltiesText(): Int {
        return R.string.hero_status_penalties
    }

    /**
     * Setters return BaseBuilder, so chained calls end in build(), and every lateinit view must be
     * set before then. The fallback callback is assigned after construction because
     * MatchLiveStreamView's constructor takes no fallbackHeadline parameter.
     */
    class Builder : BaseBuilder() {
        override fun build(): MatchLiveStreamView {
            return MatchLiveStreamView(
                getFallbackHeaderView(),
                getHomeTeamNameView(),
                getAwayTeamNameView(),
                getHomeTeamScoreView(),
                getAwayTeamScoreView(),
                getHomeBadge(),
                getAwayBadge(),
                getLiveIndicatorView(),
                getMatchStatusView(),
                getWatchTextView(),
                isUseLiveStreamDateFormatter(),
                getDateFormatter(),
                isLiveStream()
            ).also { view -> getFallbackHeadline()?.let { view.fallbackHeadline = it } }
        }
    }
}
