/*
 * Gets a theme's typeface or drawable, each possibly null, and picks one theme from a list by an
 * optional name.
 */
package app.carousel.contract

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.daldelia.apps.network.config.Theme

interface ThemeProvider {
    fun getTypeface(theme: Theme, context: Context): Typeface?
    fun getDrawable(theme: Theme): Drawable?
    fun findTheme(themes: List<Theme>, themeName: String?): Theme
}
