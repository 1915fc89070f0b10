/*
 * Fallback media with a default type whose image and caption both throw IllegalStateException, so
 * callers must not read them.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

class MediaDefault : Media(Type()) {
    override val image: MediaImage
        get() = throw IllegalStateException("Cannot get image from MediaDefaultType")

    override fun returnCaption(): String {
        throw IllegalStateException("Cannot get caption from MediaDefaultType")
    }
}
