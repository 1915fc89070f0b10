/*
 * Base type for media with a type, an optional image and a caption; only a video can count as
 * square or portrait.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

abstract class Media(val type: Type) {

    abstract val image: MediaImage?
    abstract fun returnCaption(): String?
    fun isSquareOrPortrait() = when (this) {
        is MediaVideo -> aspectRatio != "16:9" && aspectRatio != "4:3"
        else -> false
    }
}
