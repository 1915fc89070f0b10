/*
 * Turns theme config into fonts and gradient backgrounds and picks a theme from a list. Selection
 * tries a valid theme matching the carousel name, then a valid theme in category "default", then
 * the built-in constant. Subclasses can override only the second step.
 */
package com.welravel.sportnews.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.res.ResourcesCompat
import app.carousel.contract.ThemeProvider
import com.daldelia.apps.network.config.Colour
import com.daldelia.apps.network.config.Font
import com.daldelia.apps.network.config.Theme
import de.sky.sportnews.R

open class DefaultThemeProvider: ThemeProvider {

    override fun getTypeface(theme: Theme, context: Context): Typeface? {
        // getIdentifier returns 0 when the app package has no font resource with that name; a
        // typeface of "missing" therefore falls back to R.font.sports_default.
        val id = context.resources.getIdentifier("${context.packageName}:font/${theme.font.typeface}", "font", null)
        return when (id) {
            0 -> {
                ResourcesCompat.getFont(context, R.font.sports_default)
            }
            else -> ResourcesCompat.getFont(context, id)
        }
    }

    override fun getDrawable(theme: Theme): Drawable {
        // Color.parseColor throws IllegalArgumentException on unparsable strings. The default
        // theme runs from #002672 at the top to #001E5B at the bottom.
        val bgStartColor = Color.parseColor(theme.colour.primary)
        val bgEndColor = Color.parseColor(theme.colour.secondary)
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(bgStartColor, bgEndColor)).apply {
            shape = GradientDrawable.RECTANGLE
        }
    }

    /**
     * Only themes passing isValid are considered, and a null carouselTheme matches a theme whose
     * carouselTheme is also null.
     */
    override fun findTheme(themes: List<Theme>, carouselTheme: String?): Theme =
            themes.find { it.isValid() && (it.carouselTheme == carouselTheme) } ?: findDefaultTheme(themes)

    open fun findDefaultTheme(themes: List<Theme>): Theme = themes.find { it.isValid() && (it.category == "default") } ?: defaultTheme

    /**
     * Default theme (Primary blue) to fall back on if no theme is found within the current themes.
     */
    companion object {
        /**
         * Not checked with isValid; it ensures that findTheme always returns a Theme, even for an
         * empty list.
         */
        private val defaultTheme = Theme(
            "default",
            "default",
            Colour("#002672", "#001E5B"),
            0,
            Font("#FFFFFF", "sports_default"),
            "mono")
    }
}
