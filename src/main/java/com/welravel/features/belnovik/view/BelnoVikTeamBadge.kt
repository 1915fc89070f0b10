/*
 * Shows a team badge image: loadBadge builds an image address from the sport and team id, then
 * hands it to ImageLoader with a placeholder drawable and this view as the target.
 */
package com.welravel.features.belnovik.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import app.sports.features.belnovik.R
import com.welravel.ui.ImageLoader
import java.util.Locale

open class BelnoVikTeamBadge(context: Context, attrs: AttributeSet?) : ImageView(context, attrs, 0) {
    /**
     * The sport is lowercased in the default locale, so sport "Football" and id "123" give the
     * path "football/badges/240/123.png". The id is inserted as given.
     */
    private fun buildBadgeUrl(sport: String, teamId: String): String {
        return "https://images.example/{badgeFragment}".replace(
            "{badgeFragment}",
            "{sportNeedle}/badges/240/{teamIdNeedle}.png".replace("{sportNeedle}", sport.lowercase(Locale.getDefault()))
                .replace("{teamIdNeedle}", teamId)
        )
    }

    fun loadBadge(imageLoader: ImageLoader, sport: String, teamId: String) {
        imageLoader.loadWithPlaceholder(
            buildBadgeUrl(sport, teamId),
            R.drawable.team_badge_placeholder,
            this
        )
    }
}
