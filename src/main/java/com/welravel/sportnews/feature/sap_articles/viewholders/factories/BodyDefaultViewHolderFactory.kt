/*
 * Creates BodyDefaultViewHolder rows inside the given parent through the shared ViewHolderFactory
 * contract.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders.factories

import android.view.ViewGroup
import com.welravel.sportnews.feature.sap_articles.viewholders.BodyDefaultViewHolder

class BodyDefaultViewHolderFactory : ViewHolderFactory {

    override fun create(parent: ViewGroup): BodyDefaultViewHolder {
        return BodyDefaultViewHolder(parent)
    }
}
