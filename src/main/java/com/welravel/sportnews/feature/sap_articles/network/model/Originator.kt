/*
 * Identifies an originator by id and name, defaulting to zero and empty.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Originator(
    val id: Int = 0,
    val name: String = ""
)
