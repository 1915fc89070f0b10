package app.carousel.ui

import app.carousel.R

/**
 * Layouts of the video carousel. The article list uses layout ids as view types, so the carousel
 * row's view type is its layout.
 */
object CarouselConstants {

    const val VIDEO_CAROUSEL_VIEW_TYPE = R.layout.row_item_news_list_video_carousel

    const val VIDEO_ITEM_LAYOUT = R.layout.video_carousel_item
}
