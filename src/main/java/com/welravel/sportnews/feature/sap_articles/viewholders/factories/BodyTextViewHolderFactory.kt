/*
 * Creates BodyTextViewHolder rows inside the given parent through the shared ViewHolderFactory
 * contract.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders.factories

import android.view.ViewGroup
import com.welravel.sportnews.feature.sap_articles.viewholders.BodyTextViewHolder

class BodyTextViewHolderFactory : ViewHolderFactory {

    override fun create(parent: ViewGroup): BodyTextViewHolder {
        return BodyTextViewHolder(parent)
    }
}
