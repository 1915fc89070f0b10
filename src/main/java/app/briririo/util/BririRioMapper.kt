/*
 * Derives display details for live event tiles from event data and the device class. Theme choice
 * goes to BririRioThemeUtil in a fixed fallback order. Both image methods branch on the same
 * tablet and alignment pair, so their cases must stay matched.
 */
package app.briririo.util

import android.content.Context
import app.briririo.ImageSizeResIds
import com.welravel.features.live_event_tile.model.event.BririRioParticipant
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent
import com.welravel.ui.DeviceType
import com.daldelia.apps.network.config.Theme

/**
 * Resolves themes, participant ids and image sizes for live event tiles.
 */
open class BririRioMapper(
    private val universalUtils: DeviceType,
    private val themeUtil: BririRioThemeUtil,
) {
    fun isPlaceholderEvent(event: BririRioStreamEvent?): Boolean {
        // True when either team is missing and an image URL is present. A null event gives false
        // because its image check fails.
        return (event?.homeTeam == null || event.awayTeam == null) && !event?.imageUrl.isNullOrEmpty()
    }

    open fun findParticipantIdByType(participants: List<BririRioParticipant>): Int {
        // The first match wins, and the result is -1 when no participant has typeId 35.
        return participants.find { it.typeId == 35 }?.id
            ?: -1
    }

    open fun findTheme(themes: List<Theme>, category: String?, epgIdentifier: Int): Theme {
        // The default lookup never returns null, so a theme is always returned.
        return themeUtil.findThemeByEpgId(themes, epgIdentifier)
            ?: themeUtil.findThemeByCategory(themes, category)
            ?: themeUtil.findDefaultTheme(themes)
    }

    fun getImageSizeSpec(context: Context, isLeftAligned: Boolean): String {
        val isTablet = universalUtils.isTablet(context)
        // Example: a phone with left alignment falls to the else case and gets 384x216.
        return when {
            !isTablet && !isLeftAligned -> "256x256"
            isTablet && isLeftAligned -> "384x288"
            else -> "384x216"
        }
    }

    fun getImageResId(context: Context, isLeftAligned: Boolean): Int {
        val isTablet = universalUtils.isTablet(context)
        return when {
            !isTablet && !isLeftAligned -> ImageSizeResIds.phone
            isTablet && isLeftAligned -> ImageSizeResIds.tabletLeftAligned
            else -> ImageSizeResIds.standard
        }
    }
}
