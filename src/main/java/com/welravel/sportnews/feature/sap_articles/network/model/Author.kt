package com.welravel.sportnews.feature.sap_articles.network.model

data class Author(
    val id: Int = 0,
    val name: Name?,
    val jobTitle: String = "",
    val description: String = "",
    val contact: Contact?,
    val image: Image?
) {
    /**
     * Null only when forename, surname and job title are all empty or missing.
     */
    fun getByLineString(): String? {
        return if (name?.getForename().isNullOrEmpty() && name?.getSurname().isNullOrEmpty() && jobTitle.isEmpty()) {
            null
        } else {
            """${name?.getForename()} ${name?.getSurname()}, $jobTitle"""
        }
    }
}
