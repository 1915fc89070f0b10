package com.welravel.sportnews.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.snackbar.Snackbar

/**
 * Tracks its own visible flag so scroll handling calls F or G only on a change of direction, not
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
     * A positive delta calls F only while visible and a negative one calls G only while hidden, so
     * a run of scrolls one way triggers each once.
     */
    private fun handleScrollDelta(delta: Int, view: V) {
        if (delta > 0 && visible) F(view) else if (delta < 0 && !visible) G(view)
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
    override fun F(child: V) {
        visible = false
        super.F(child)
    }

    override fun G(child: V) {
        visible = true
        super.G(child)
    }

    fun showChild() {
        lastChild?.let { G(it) }
    }

    /**
     * A Snackbar dependency is anchored to the child before the superclass handles the change.
     */
    override fun e(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency is Snackbar.SnackbarLayout) adjustSnackbarLayout(child, dependency)
        return super.e(parent, child, dependency)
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
