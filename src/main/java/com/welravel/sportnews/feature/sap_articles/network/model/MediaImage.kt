/*
 * Image media item that serves as its own image and caption for Media; the no-argument constructor
 * uses defaults and empty Links.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class MediaImage(
    val id: Int = 0,
    val originator: Originator?,
    val date: Date?,
    val description: String = "",
    val links: Links?,
    val caption: String = ""
) : Media(Type(1, "Image")) {
    constructor() : this(0, null, null, "", Links("", ""), "")

    override val image: MediaImage? get() = this
    override fun returnCaption(): String = caption
}
