/*
 * Holds an author's email and twitter contact strings.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Contact(
    val email: String = "",
    val twitter: String = ""
)
