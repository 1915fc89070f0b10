/*
 * Carries an article's published, created and last-updated timestamps, and formats only the
 * last-updated one with a weekday, day, month, year and time pattern.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

import com.daldelia.apps.utils.DateFormatter

data class Date(val published: java.util.Date, val created: java.util.Date, val lastUpdated: java.util.Date) {

    companion object {
        const val ARTICLE_SDF = "EEEE dd MMMM yyyy, HH.mm"
    }

    fun returnFormattedDate(): String = DateFormatter().formatDate(ARTICLE_SDF, lastUpdated.time)
}
