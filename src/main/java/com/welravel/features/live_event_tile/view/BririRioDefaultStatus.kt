/*
 * Resolves status codes for the same base class as BririRioDateStatus but under a different
 * numbering. Three sets choose the layout, and statusTextByCode supplies the label for each listed
 * code. Name and score sizes come from separate resources. The nested Builder forwards views and
 * flags positionally to a constructor that takes no date formatter.
 */
package com.welravel.features.live_event_tile.view

import android.view.View
import android.widget.TextView
import shared.ui.tile.res.LiveEventTileStrings
import shared.ui.tile.res.TextSizeResIds

class BririRioDefaultStatus(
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
	isTimeOnly: Boolean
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
	isTimeOnly
) {

	override fun getNameTextSizeRes(): Int {
		return if (isLarge) TextSizeResIds.largeNameTextSize else TextSizeResIds.smallNameTextSize
	}

	override fun getScoreTextSizeRes(): Int {
		return if (isLarge) TextSizeResIds.largeScoreTextSize else TextSizeResIds.smallScoreTextSize
	}

	/**
	 * Every branch keeps the live indicator on; they differ in scores, date, watch text and label.
	 * Example: 120 is in liveStatusCodes, so it shows scores with fixtureHalfTimeText. 40 falls to
	 * fixtureStatusCodes and shows fixtureAfterExtraTimeText with watchResultText. 999 matches
	 * nothing and gets the date with a null label.
	 */
	override fun resolveStatus(statusCode: Int): LiveEventStatusConfig {
		return when {
			// Code -1 shows the date with watchUnavailableText. statusText is set to
			// fixtureUnknownText even though displayMatchStatus is false.
			unknownStatusCodes.contains(statusCode) ->
				LiveEventStatusConfig(
					displayLiveIndicator = true,
					displayMatchStatus = false,
					displayScores = false,
					displayFixtureDate = true,
					watchText = LiveEventTileStrings.watchUnavailableText,
					statusText = mapStatusText(statusCode)
				)

			liveStatusCodes.contains(statusCode) ->
				LiveEventStatusConfig(
					displayLiveIndicator = true,
					displayMatchStatus = true,
					displayScores = true,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchFixtureText,
					statusText = mapStatusText(statusCode)
				)

			fixtureStatusCodes.contains(statusCode) ->
				LiveEventStatusConfig(
					displayLiveIndicator = true,
					displayMatchStatus = true,
					displayScores = true,
					displayFixtureDate = false,
					watchText = LiveEventTileStrings.watchResultText,
					statusText = mapStatusText(statusCode)
				)

			else ->
				LiveEventStatusConfig(
					displayLiveIndicator = true,
					displayMatchStatus = false,
					displayScores = false,
					displayFixtureDate = true,
					watchText = LiveEventTileStrings.watchFixtureText,
					statusText = null
				)
		}
	}

	/**
	 * Looks the code up and falls back to fixtureDefaultText. Every code in the three sets has a
	 * key in statusTextByCode, so resolveStatus reaches the fallback only if a set gains a code
	 * without a map entry.
	 */
	private fun mapStatusText(statusCode: Int): Int {
		return statusTextByCode[statusCode] ?: LiveEventTileStrings.fixtureDefaultText
	}

	/**
	 * Arguments go to the constructor by position, so they must stay in its parameter order.
	 */
	class Builder : LiveStreamViewBuilder.TileStyleBuilder() {
		override fun build(): BririRioDefaultStatus {
			return BririRioDefaultStatus(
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
				isLarge, isUseDateFormatter, isTimeOnly
			)
		}
	}

	companion object {

		// Status codes grouped by how the tile presents them
		private val unknownStatusCodes: HashSet<Int> = hashSetOf(-1)

		/**
		 * Listed out of numeric order. Order is irrelevant for a HashSet.
		 */
		private val liveStatusCodes: HashSet<Int> = hashSetOf(
			0,
			10,
			110,
			120,
			130,
			20,
			140,
			150,
			50,
			60,
			70,
			80,
			160,
			170
		)

		private val fixtureStatusCodes: HashSet<Int> = hashSetOf(
			30,
			40
		)

		/**
		 * Its 17 keys are exactly the union of the three sets above. Keep them in step when adding
		 * codes, or the new code's label becomes fixtureDefaultText.
		 */
		private val statusTextByCode: Map<Int, Int> = mapOf(
			-1 to LiveEventTileStrings.fixtureUnknownText,
			0 to LiveEventTileStrings.fixturePreMatchText,
			10 to LiveEventTileStrings.fixtureKickOffText,
			110 to LiveEventTileStrings.fixtureFirstHalfText,
			120 to LiveEventTileStrings.fixtureHalfTimeText,
			130 to LiveEventTileStrings.fixtureSecondHalfText,
			20 to LiveEventTileStrings.fixtureExtraTimeBreakText,
			140 to LiveEventTileStrings.fixtureExtraTimeFirstHalfText,
			150 to LiveEventTileStrings.fixtureExtraTimeSecondHalfText,
			50 to LiveEventTileStrings.fixturePenaltiesText,
			60 to LiveEventTileStrings.fixturePausedText,
			70 to LiveEventTileStrings.fixtureSuspendedText,
			80 to LiveEventTileStrings.fixtureFinishedText,
			160 to LiveEventTileStrings.fixtureExtraTimeHalfTimeText,
			170 to LiveEventTileStrings.fixturePenaltiesInProgressText,
			30 to LiveEventTileStrings.fixtureFullTimeText,
			40 to LiveEventTileStrings.fixtureAfterExtraTimeText
		)
	}
}
