/*
 * Callbacks for carousel events, each given the view: videos to show, a video clicked, and loading
 * shown or hidden.
 */
package app.carousel.contract

import app.carousel.model.CarouselVideoItem

interface CarouselListener {
    fun showVideos(view: CarouselView, videos: List<CarouselVideoItem>)
    fun onVideoClicked(view: CarouselView, video: CarouselVideoItem)
    fun showLoading(view: CarouselView)
    fun hideLoading(view: CarouselView)
}
