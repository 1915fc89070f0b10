/*
 * Maps a carousel video to an integer entitlement state.
 */
package app.carousel.contract

import app.carousel.model.CarouselVideoItem

interface EntitlementStateProvider {
    fun getEntitlementState(video: CarouselVideoItem): Int
}
