/*
 * Gives each carousel item a horizontal gap in a RecyclerView: every item gets itemSpacing on both
 * sides, except that the first item's left side and the last item's right side get edgeSpacing
 * instead. Spacing is given either directly in pixels or as dimension resources, which are
 * converted to pixels once, at construction.
 */
package app.carousel.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class CarouselSpacingDecoration(
    private val itemSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Resolves both dimension resources to whole pixel sizes up front, so getItemOffsets never
     * touches resources.
     */
    constructor(
        context: Context,
        @DimenRes itemSpacing: Int,
        @DimenRes edgeSpacing: Int
    ) : this(
        context.resources.getDimensionPixelSize(itemSpacing),
        context.resources.getDimensionPixelSize(edgeSpacing)
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A negative position means the view has no adapter position at the moment; such a view
        // keeps the offsets set by super.
        if (position < 0) return

        // The first and last items get the edge spacing on their outer side
        when {
            // First is checked before last, so a one-item list (position 0 is also the last) gets
            // edge spacing on the left and item spacing on the right.
            isFirstItem(position) -> setHorizontalInsets(outRect, edgeSpacing, itemSpacing)
            isLastItem(position, parent) -> setHorizontalInsets(outRect, itemSpacing, edgeSpacing)
            else -> setHorizontalInsets(outRect, itemSpacing, itemSpacing)
        }
    }

    private fun setHorizontalInsets(rect: Rect, left: Int, right: Int) {
        // Only left and right are replaced; top and bottom keep whatever super set.
        rect.set(left, rect.top, right, rect.bottom)
    }

    private fun isFirstItem(position: Int) = position == 0

    /**
     * With itemCount 5, only position 4 matches; with no adapter the right side is null and the
     * comparison is false.
     */
    private fun isLastItem(position: Int, view: RecyclerView) = position == view.adapter?.itemCount?.minus(1)
}
