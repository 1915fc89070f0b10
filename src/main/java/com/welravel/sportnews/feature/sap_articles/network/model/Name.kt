/*
 * Holds a person's name parts, each defaulting to an empty string.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Name(
    val forename: String = "",
    val surname: String = "",
    val nickname: String = ""
)
