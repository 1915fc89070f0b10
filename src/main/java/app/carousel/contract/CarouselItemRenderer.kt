/*
 * Lets a carousel renderer load an item's image, set its spacing, and scroll to an item.
 */
package app.carousel.contract

import android.widget.ImageView
import app.carousel.model.CarouselVideoItem

interface CarouselItemRenderer {
    fun loadImage(video: CarouselVideoItem, position: Int, imageView: ImageView?)
    fun setSpacing(left: Int, top: Int, right: Int)
    fun scrollToPosition(visibleItem: Int)
}
