/*
 * Turns an integer match status code into a LiveEventStatusConfig, overriding the size and status
 * hooks of LiveStreamViewBuilder. Four companion sets group codes that share one layout. Nine
 * further codes each get their own branch with a fixed status label. The nested Builder takes the
 * views and flags gathered by TileStyleBuilder and passes them into the constructor. Names and
 * scores share one size pair, chosen only by isLarge.
 */
package com.welravel.features.live_event_tile.view

import android.view.View
import android.widget.TextView
import shared.ui.tile.res.LiveEventTileStrings
import shared.ui.tile.res.TextSizeResIds

class BririRioDateStatus(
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
	isUseDateFormatter: Boolean,
	isTimeOnly: Boolean,
	dateFormatter: LiveStreamViewBuilder.LiveStreamDateFormatter,
	isFallbackEnabled: Boolean
) : LiveStreamViewBuilder(
	fallbackHeaderView,
	homeTeamNameView,
	awayTeamNameView,
	homeTeamScoreView,
	awayTeamScoreView,
	homeTeamBadge,
	awayTeamBadge,
	liveIndicatorView,
	matchStatusView,
	detailView,
	isLarge,
	isUseDateFormatter,
	isTimeOnly,
	dateFormatter
) {

	/**
	 * Names and scores resolve to the same largeTextSize or smallTextSize resource here, unlike
	 * BririRioDefaultStatus, which has separate name and score sizes.
	 */
	override fun getNameTextSizeRes(): Int {
		return if (isLarge) TextSizeResIds.largeTextSize else TextSizeResIds.smallTextSize
	}

	override fun getScoreTextSizeRes(): Int {
		return if (isLarge) TextSizeResIds.largeTextSize else TextSizeResIds.smallTextSize
	}

	/**
	 * All sets and single codes below are disjoint, so order does not matter. Any unlisted code,
	 * such as 20, falls to the last branch: live indicator and date, no scores or status. The same
	 * number can mean something different in BririRioDefaultStatus: 10 shows suspendedText
	 * here but the kick-off text there.
	 */
	override fun resolveStatus(statusCode: Int): LiveEventStatusConfig {
		// Example: code 12 misses the scheduled, in-play and result sets, then matches
		// breakStatusCodes. It yields scores, the match status label afterExtraTimeText and
		// watchResultText, with no live indicator or date.
		return when {
			// Codes 0 and 30 give the pre-match layout: only the fixture date is shown. This is
			// the only branch that uses watchUnavailableText.
			scheduledStatusCodes.contains(statusCode) ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = false,
					displayScores = false,
					displayFixtureDate = true,
					watchText = LiveEventTileStrings.watchUnavailableText
				)

			// In-play codes turn on the live indicator and scores but no status label, so
			// statusText keeps its null default.
			inPlayStatusCodes.contains(statusCode) ->
				LiveEventStatusConfig(
					displayLiveIndicator = true,
					displayMatchStatus = false,
					displayScores = true,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchFixtureText
				)

			// Result codes show scores under the fullTimeText label without the live indicator.
			resultStatusCodes.contains(statusCode) ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = true,
					displayScores = true,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchFixtureText,
					statusText = fullTimeText
				)

			// The label and watch text are taken exactly as written here, whatever the set's name
			// suggests.
			breakStatusCodes.contains(statusCode) ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = true,
					displayScores = true,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchResultText,
					statusText = afterExtraTimeText
				)

			// Codes 2, 10, 18 and 9 all keep scores visible and differ only in their status label.
			statusCode == 2 ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = true,
					displayScores = true,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchFixtureText,
					statusText = penaltiesText
				)

			statusCode == 10 ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = true,
					displayScores = true,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchFixtureText,
					statusText = suspendedText
				)

			statusCode == 18 ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = true,
					displayScores = true,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchFixtureText,
					statusText = extraTimeText
				)

			statusCode == 9 ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = true,
					displayScores = true,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchFixtureText,
					statusText = awardedText
				)

			// From here on the scores are hidden. Codes 13 and 14 show only a status label with
			// watchFixtureText.
			statusCode == 13 ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = true,
					displayScores = false,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchFixtureText,
					statusText = postponedText
				)

			statusCode == 14 ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = true,
					displayScores = false,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchFixtureText,
					statusText = cancelledText
				)

			// Codes 16 and 17 also hide scores but switch to watchResultText.
			statusCode == 16 ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = true,
					displayScores = false,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchResultText,
					statusText = delayedText
				)

			statusCode == 17 ->
				LiveEventStatusConfig(
					displayLiveIndicator = false,
					displayMatchStatus = true,
					displayScores = false,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchResultText,
					statusText = abandonedText
				)

			else ->
				LiveEventStatusConfig(
					displayLiveIndicator = true,
					displayMatchStatus = false,
					displayScores = false,
					displayFixtureDate = true,
					watchText = LiveEventTileStrings.watchFixtureText
				)
		}
	}

	/**
	 * These getters keep no state and read LiveEventTileStrings on each access. The Int each
	 * returns becomes the statusText of a config.
	 */
	private val fullTimeText: Int
		get() = LiveEventTileStrings.fullTimeText

	private val extraTimeText: Int
		get() = LiveEventTileStrings.extraTimeText

	private val penaltiesText: Int
		get() = LiveEventTileStrings.penaltiesText

	private val afterExtraTimeText: Int
		get() = LiveEventTileStrings.afterExtraTimeText

	private val awardedText: Int
		get() = LiveEventTileStrings.awardedText

	private val abandonedText: Int
		get() = LiveEventTileStrings.abandonedText

	private val postponedText: Int
		get() = LiveEventTileStrings.postponedText

	private val suspendedText: Int
		get() = LiveEventTileStrings.suspendedText

	private val delayedText: Int
		get() = LiveEventTileStrings.delayedText

	private val cancelledText: Int
		get() = LiveEventTileStrings.cancelledText

	/**
	 * Arguments are passed by position, so their order must match the constructor's parameter
	 * list. Swapping two TextView arguments would still compile but bind the wrong views.
	 */
	class Builder : LiveStreamViewBuilder.TileStyleBuilder() {
		override fun build(): BririRioDateStatus {
			return BririRioDateStatus(
				fallbackHeaderView,
				homeTeamNameView,
				awayTeamNameView,
				homeTeamScoreView,
				awayTeamScoreView,
				homeTeamBadge,
				awayTeamBadge,
				liveIndicatorView,
				matchStatusView,
				detailView,
				isLarge, isUseDateFormatter, isTimeOnly, dateFormatter, isFallbackEnabled
			)
		}
	}

	/**
	 * The sets are built once and shared by every instance. resolveStatus only tests membership,
	 * so the order of elements inside each set has no effect.
	 */
	companion object {

		// Status codes grouped by how the tile presents them
		private val scheduledStatusCodes: HashSet<Int> = hashSetOf(
			0,
			30
		)

		private val inPlayStatusCodes: HashSet<Int> = hashSetOf(
			1,
			3,
			15,
			40,
			50
		)

		/**
		 * No code sits in two sets or also has a single-code branch. That is what makes branch
		 * order irrelevant. If a code were added to a second set, the earlier branch in the when
		 * would silently win.
		 */
		private val resultStatusCodes: HashSet<Int> = hashSetOf(
			5,
			6,
			7,
			21
		)

		private val breakStatusCodes: HashSet<Int> = hashSetOf(
			4,
			8,
			11,
			12,
			19
		)
	}
}
