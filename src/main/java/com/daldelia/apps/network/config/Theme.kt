/*
 * Holds a theme's display settings and checks them by delegation.
 */
package com.daldelia.apps.network.config

open class Theme(
    val category: String,
    val carouselTheme: String,
    val colour: Colour,
    val epgIdentifier: Int,
    val font: Font,
    val channelLogoStyle: String?
) {

    /**
     * Short-circuits, so the font is not checked when the colour is invalid.
     */
    fun isValid():Boolean {
        return colour.isValid() && font.isValid()
    }

}
