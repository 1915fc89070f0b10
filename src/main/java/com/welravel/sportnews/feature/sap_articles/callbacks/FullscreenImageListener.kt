/*
 * Callback that hands its implementer a FullscreenImageFragment when a fullscreen image is
 * selected.
 */
package com.welravel.sportnews.feature.sap_articles.callbacks

import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImageFragment

interface FullscreenImageListener {

    fun onFullscreenImageSelected(fragment: FullscreenImageFragment)
}
