/*
 * Contract for building one kind of article row holder inside a given parent ViewGroup.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders.factories

import android.view.ViewGroup
import com.welravel.sportnews.feature.sap_articles.viewholders.BaseViewHolder

interface ViewHolderFactory {

    fun create(parent: ViewGroup): BaseViewHolder
}
