/*
 * Creates HeadlineViewHolder rows inside the given parent through the shared ViewHolderFactory
 * contract.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders.factories

import android.view.ViewGroup
import com.welravel.sportnews.feature.sap_articles.viewholders.HeadlineViewHolder

class HeadlineViewHolderFactory : ViewHolderFactory {

    override fun create(parent: ViewGroup): HeadlineViewHolder {
        return HeadlineViewHolder(parent)
    }
}
