/*
 * Image view that builds a team badge address from a sport and a team id. It hands that address to
 * ImageLoader with a placeholder resource and itself as the target.
 */
package com.welravel.features.live_event_tile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.welravel.ui.ImageLoader
import shared.ui.tile.res.ImageSizeResIds

class BririRioTeamBadge(context: Context, attrs: AttributeSet?) : ImageView(context, attrs, 0) {

	// Fills the badge template with the lower-cased sport and the team id
	private fun badgeUrl(sport: String, teamId: String): String {
		val sportPath = sport.lowercase()
		// The inner template is filled first and its result is then substituted into the outer
		// one. The team id is inserted exactly as given.
		return "https://cdn.example/{badgeFragment}".replace(
			"{badgeFragment}",
			"{sportNeedle}/badges/240/{teamIdNeedle}.png"
				.replace("{sportNeedle}", sportPath)
				.replace("{teamIdNeedle}", teamId)
		)
	}

	/**
	 * The address is rebuilt on every call; the view keeps no loaded state.
	 */
	fun loadBadge(imageLoader: ImageLoader, sport: String, teamId: String) {
		imageLoader.loadWithPlaceholder(badgeUrl(sport, teamId), ImageSizeResIds.badgePlaceholder, this)
	}
}
