/*
 * Keeps a running total of vertical scroll and passes it to the hero card at adapter position 0
 * for parallax. The total drops to 0 when the first child's top is at 0, or when the total would
 * go negative or already exceeds that child's height.
 */
package com.welravel.features.article

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * This class is reponsible for scrolling logic of Articles
 */

class ArticleScrollListener : RecyclerView.OnScrollListener() {

    private var scrollOffset = 0
    private var firstChildTop = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        when (recyclerView.childCount) {
            0 -> return
        }

        val firstVisibleView = recyclerView.getChildAt(0)

        if (firstVisibleView != null) {
            firstChildTop = firstVisibleView.top

            if (firstChildTop == 0) {
                scrollOffset = 0
            }
        }

        // E.g. an offset of 40 with dy -60 would give -20, so it resets to 0 instead of going
        // negative.
        if (isScrollingPastTop(scrollOffset, dy) || isOffsetBeyondHeight(scrollOffset, firstVisibleView.height)) {
            scrollOffset = 0
        } else {
            scrollOffset += dy
        }

        val holder = recyclerView.findViewHolderForAdapterPosition(0)

        if (holder is ArticleHeroViewHolder) {
            holder.setParallaxOffset(scrollOffset)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

    private fun isScrollingPastTop(scrollOffset: Int, dy: Int) = (scrollOffset + dy) < 0

    private fun isOffsetBeyondHeight(scrollOffset: Int, height: Int) = scrollOffset > height
}
