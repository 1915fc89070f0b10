/*
 * Holds the dependencies and fixed values that the live-event tile views read through
 * BririRioViewParams. Most getters return one of the eight constructor dependencies unchanged,
 * while a few return URL strings or map between tile view types and layout resources. Equality and
 * hashing cover all eight dependencies, so two instances built from the same objects compare
 * equal.
 */
package app.articles.ui

import com.welravel.features.live_event_tile.model.event.BririRioItemClickListener
import com.welravel.features.live_event_tile.view.BririRioViewFactory
import com.welravel.features.live_event_tile.view.BririRioViewParams
import com.welravel.ui.ImageLoader
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.utils.AppUtils2
import de.sky.sportnews.R
import app.briririo.util.BririRioMapper
import app.briririo.util.BririRioThemeUtil

/**
 * All eight dependencies are immutable after construction, which keeps equals and hashCode stable
 * for the lifetime of an instance.
 */
class DeBririRioParams(
        private val itemClickListener: BririRioItemClickListener,
        private val imageLoader: ImageLoader,
        private val glide: GlideRequests,
        private val appConfig: Config,
        private val bririRioUtil: BririRioMapper,
        private val themeUtil: BririRioThemeUtil,
        private val utility: AppUtils2,
        private val bririRioManager: BririRioViewFactory)
    : BririRioViewParams {

    /**
     * Compares every dependency with its own equals, in the same set used by hashCode, so equal
     * instances always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is DeBririRioParams) {
            if (itemClickListener != other.itemClickListener) return false
            if (imageLoader != other.imageLoader) return false
            if (glide != other.glide) return false
            if (appConfig != other.appConfig) return false
            if (bririRioUtil != other.bririRioUtil) return false
            if (themeUtil != other.themeUtil) return false
            if (utility != other.utility) return false
            return bririRioManager == other.bririRioManager
        }
        return false
    }

    /**
     * Standard 31-multiplier fold over the same eight fields that equals checks, in the same
     * order.
     */
    override fun hashCode(): Int {
        var result = itemClickListener.hashCode()
        result = 31 * result + imageLoader.hashCode()
        result = 31 * result + glide.hashCode()
        result = 31 * result + appConfig.hashCode()
        result = 31 * result + bririRioUtil.hashCode()
        result = 31 * result + themeUtil.hashCode()
        result = 31 * result + utility.hashCode()
        result = 31 * result + bririRioManager.hashCode()
        return result
    }

    override fun getSport() = "https://media.sportsapp.example"

    /**
     * Format template with two %s slots, filled in the order they appear.
     */
    override fun getTitleText() = "https://media.sportsapp.example/tvlogos/channels/%s/%s-Logo.png"

    /**
     * Same template shape, with a fixed "de" path segment before the two %s slots.
     */
    override fun getSubtitleText() = "https://media.sportsapp.example/tvlogos/channels/de/%s/%s-Logo.png"

    override fun getViewFactory() = bririRioManager

    override fun getImageLoader() = imageLoader

    /**
     * Returns the AppUtils2 dependency as the analytics value, and the getters below likewise hand
     * back constructor fields.
     */
    override fun getAnalytics() = utility

    override fun getConfig() = appConfig

    override fun getDateFormatter() = bririRioUtil

    override fun getTimeFormatter() = themeUtil

    override fun getClickListener() = itemClickListener

    // View type 9 is the hero tile, 10 the cricket tile, anything else the default tile
    override fun getLayoutRes(type: Int) =
        when(type) {
            9 -> R.layout.row_item_live_event_tile_hero
            10 -> R.layout.row_item_cricket_live_event_tile
            else -> R.layout.row_item_live_event_tile
        }

    // Maps a layout back to its view type
    override fun getStatusLabelRes(type: Int) =
        when(type) {
            // Round trip: getLayoutRes(9) gives the hero layout, which maps back to 9, but
            // getLayoutRes(3) gives the default layout, which maps back to 8, not 3.
            R.layout.row_item_live_event_tile_hero -> 9
            R.layout.row_item_cricket_live_event_tile -> 10
            else -> 8
        }

    /**
     * Compares the argument with the hero layout id, so it is true for a layout value such as
     * getLayoutRes(9) and false for the raw number 9.
     */
    override fun isItemEnabled(type: Int) = type == R.layout.row_item_live_event_tile_hero

    /**
     * Lists all eight dependencies by name, matching the fields used in equals.
     */
    override fun toString(): String {
        return "DeBririRioParams(itemClickListener=$itemClickListener, imageLoader=$imageLoader, glide=$glide, appConfig=$appConfig, bririRioUtil=$bririRioUtil, themeUtil=$themeUtil, utility=$utility, bririRioManager=$bririRioManager)"
    }
}
