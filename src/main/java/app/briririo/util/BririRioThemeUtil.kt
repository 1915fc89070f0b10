/*
 * Picks a Theme from a list by EPG id, category or default, and turns a chosen theme into Android
 * drawing objects: a font loaded from resources and a two-colour gradient running top to bottom.
 * Each lookup skips themes whose isValid() is false. When no valid default exists, the built-in
 * theme from the companion object is used.
 */
package app.briririo.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.briririo.DefaultFontResIds
import com.daldelia.apps.network.config.Colour
import com.daldelia.apps.network.config.Font
import com.daldelia.apps.network.config.Theme
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

open class BririRioThemeUtil {
    open fun findThemeByEpgId(themes: List<Theme>, epgIdentifier: Int): Theme? {
        return themes.find {
            // A theme whose EPG id is 0 never matches, even when 0 is requested.
            it.isValid() && it.epgIdentifier != 0 && it.epgIdentifier == epgIdentifier
        }
    }

    open fun findThemeByCategory(themes: List<Theme>, category: String?): Theme? {
        return themes.find {
            // The comparison ignores case, and a null category never matches.
            it.isValid() && it.category.lowercase(Locale.getDefault()) == category?.lowercase(Locale.getDefault())
        }
    }

    open fun findDefaultTheme(themes: List<Theme>): Theme {
        return themes.firstOrNull {
            // Unlike the category lookup, this comparison is exact and case-sensitive.
            it.isValid() && it.category == "default"
        } ?: defaultTheme
    }

    open fun loadTypeface(theme: Theme, context: Context): Typeface? {
        // getIdentifier returns 0 when the name has no font resource in this package.
        val fontId = context.resources.getIdentifier(
            "${context.packageName}:font/${theme.font.typeface}",
            "font",
            null,
        )
        // Falls back to the bundled default font when the theme's typeface is not a resource
        return ResourcesCompat.getFont(
            context,
            if (fontId == 0) DefaultFontResIds.defaultFont else fontId,
        )
    }

    /**
     * Creates and returns the gradientDrawable color from the given Theme object.
     * @param theme the given Theme of the event.
     */
    open fun createGradientDrawable(theme: Theme): Drawable {
        // Color.parseColor throws IllegalArgumentException when a colour string cannot be parsed.
        val primaryColour = Color.parseColor(theme.colour.primary)
        val secondaryColour = Color.parseColor(theme.colour.secondary)
        // The primary colour sits at the top and the secondary colour at the bottom.
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(primaryColour, secondaryColour)).apply {
            shape = GradientDrawable.RECTANGLE
        }
    }

    companion object {
        private val defaultTheme = Theme(
            "default",
            "default",
            Colour(
                primary = "#002672",
                secondary = "#001E5B",
            ),
            0,
            Font(
                "#FFFFFF",
                "sports_default",
            ),
            "mono",
        )
    }
}
