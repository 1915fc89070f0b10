/*
 * Describes an image by id, type, description and links, with id defaulting to zero.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Image(val id: Int = 0, val type: Type?, val description: String = "", val links: Links?)
