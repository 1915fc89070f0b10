/*
 * Holds an article's summary texts; Article uses only leadParagraph, for its intro item.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Abstract(
    val snippet: String = "",
    val standFirst: String = "",
    val leadParagraph: String = ""
)
