/*
 * Wraps the list of content items that makes up an article's body.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Body(
    val content: List<ContentItem>
)
