package com.welravel.sportnews.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.snackbar.Snackbar

/**
 * Tracks its own visible flag so scroll handling calls slideDown or slideUp only on a change of direction, not
 * on every scroll event.
 */
class BottomNavigationSnackbarBehaviour<V : View>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet) : HideBottomViewOnScrollBehavior<V>(context, attrs) {

    /**
     * Set on each layout so showChild can act outside a scroll; until the first layout pass it is
     * null and showChild does nothing.
     */
    private var lastChild: V? = null
    private var visible: Boolean = true

    /**
     * A positive delta slides the view down only while visible and a negative one slides it up only while hidden, so
     * a run of scrolls one way triggers each once.
     */
    private fun handleScrollDelta(delta: Int, view: V) {
        if (delta > 0 && visible) slideDown(view) else if (delta < 0 && !visible) slideUp(view)
    }

    private fun adjustSnackbarLayout(view: View, layout: Snackbar.SnackbarLayout) {
        // Only CoordinatorLayout params carry anchor fields; other params are left unchanged.
        if (layout.layoutParams is CoordinatorLayout.LayoutParams) {
            val layoutParams = layout.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.setAnchorId(view.id) // Snackbar will be displayed above BottomNavigationView
            layoutParams.gravity = Gravity.TOP
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams.anchorGravity = Gravity.TOP
            layoutParams.anchorGravity = Gravity.CENTER_HORIZONTAL
            layout.layoutParams = layoutParams
        }
    }

    /**
     * The flag is updated before super so later deltas see the new state.
     */
    override fun slideDown(child: V) {
        visible = false
        super.slideDown(child)
    }

    override fun slideUp(child: V) {
        visible = true
        super.slideUp(child)
    }

    fun showChild() {
        lastChild?.let { slideUp(it) }
    }

    /**
     * A Snackbar dependency is anchored to the child before the superclass handles the change.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency is Snackbar.SnackbarLayout) adjustSnackbarLayout(child, dependency)
        return super.layoutDependsOn(parent, child, dependency)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        lastChild = child
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // Consumed distance wins; unconsumed distance counts only when the target consumed
        // nothing.
        if (dyConsumed != 0) {
            handleScrollDelta(dyConsumed, child)
        } else {
            handleScrollDelta(dyUnconsumed, child)
        }
    }
}
