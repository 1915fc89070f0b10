/*
 * Creates StandfirstViewHolder rows inside the given parent through the shared ViewHolderFactory
 * contract.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders.factories

import android.view.ViewGroup
import com.welravel.sportnews.feature.sap_articles.viewholders.StandfirstViewHolder

class StandfirstViewHolderFactory : ViewHolderFactory {

    override fun create(parent: ViewGroup): StandfirstViewHolder {
        return StandfirstViewHolder(parent)
    }
}
