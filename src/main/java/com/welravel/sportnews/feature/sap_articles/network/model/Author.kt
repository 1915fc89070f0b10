/*
 * Holds an author's details and formats them as a byline.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Author(
    val id: Int = 0,
    val name: Name?,
    val jobTitle: String = "",
    val description: String = "",
    val contact: Contact?,
    val image: Image?
) {
    fun getByLineString(): String? {
        // Returns null only when forename, surname and jobTitle are all empty; a missing part
        // keeps its separator, so a forename "A" and surname "B" with no title give "A B, ".
        return if (name?.forename.isNullOrEmpty() && name?.surname.isNullOrEmpty() && jobTitle.isEmpty()) {
            null
        } else {
            """${name?.forename.orEmpty()} ${name?.surname.orEmpty()}, $jobTitle"""
        }
    }
}
