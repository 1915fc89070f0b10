/*
 * A carousel view takes its videos together with an entitlement state provider, plus padding, item
 * spacing and selection.
 */
package app.carousel.contract

import android.content.Context
import app.carousel.model.CarouselVideoItem

interface CarouselView {
    fun getContext(): Context
    fun setPadding(left: Int, top: Int, right: Int)
    fun setVideos(videos: List<CarouselVideoItem>, entitlementStateProvider: EntitlementStateProvider)
    fun setItemSpacing(spacing: Int)
    fun onVideoSelected(video: CarouselVideoItem)
}
