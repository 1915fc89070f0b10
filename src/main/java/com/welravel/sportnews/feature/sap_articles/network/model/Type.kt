/*
 * Pairs an id with a description; both media models pass Type(1, "Image").
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Type(
    val id: Int = 0,
    val description: String = ""
)
