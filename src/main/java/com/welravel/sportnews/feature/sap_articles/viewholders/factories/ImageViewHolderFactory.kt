/*
 * Creates ImageViewHolder rows and passes each one the Glide requests given at construction, so
 * every image holder it builds shares them.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders.factories

import android.view.ViewGroup
import com.welravel.sportnews.feature.sap_articles.viewholders.ImageViewHolder
import com.daldelia.apps.di.GlideRequests

class ImageViewHolderFactory(
        private val glide: GlideRequests
) : ViewHolderFactory {

    override fun create(parent: ViewGroup): ImageViewHolder {
        return ImageViewHolder(parent, glide)
    }
}
