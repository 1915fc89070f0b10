/*
 * Lets a scrolling view hide and show floating action buttons as its content scrolls, on top of
 * the usual app bar scrolling behavior. Declaring the buttons as layout dependencies lets
 * onNestedScroll find them through getDependencies, and onStartNestedScroll accepts vertical
 * scrolls so that onNestedScroll gets called.
 */
package com.welravel.sportnews.feature.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * A {@link CoordinatorLayout.Behavior} which causes the {@link FloatingActionButton}
 * to hide or show at the same time a scrollable content is being scrolled.
 */
public class FABAwareScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

	/**
	 * CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behavior when
	 * it is named in layout XML.
	 */
	public FABAwareScrollingViewBehavior(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(final CoordinatorLayout parent,
					 final View child,
					 final View dependency) {
		// Making each FloatingActionButton a dependency is what puts it in the getDependencies
		// list that onNestedScroll walks.
		return super.layoutDependsOn(parent, child, dependency) || (dependency instanceof FloatingActionButton);
	}

	@Override
	public void onNestedScroll(final CoordinatorLayout coordinatorLayout,
							   final View child,
							   final View target,
							   final int dxConsumed,
							   final int dyConsumed,
							   final int dxUnconsumed,
							   final int dyUnconsumed,
							   final int type) {
		// The superclass runs first, so normal app bar handling of the scroll still happens.
		super.onNestedScroll(coordinatorLayout, child, target,
				dxConsumed, dyConsumed,
				dxUnconsumed, dyUnconsumed, type);

		// A positive dyConsumed hides each enabled FloatingActionButton and a negative one
		// shows it. Zero does nothing, and disabled buttons are skipped.
		if (dyConsumed > 0) {
			// For example, content that consumes 12 px of scroll gives dyConsumed = 12, so each
			// enabled button is hidden.
			final List<View> dependencies = coordinatorLayout.getDependencies(child);
			for (final View view : dependencies) {
				if (view instanceof FloatingActionButton && view.isEnabled()) {
					((FloatingActionButton) view).hide();
				}
			}
		} else if (dyConsumed < 0) {
			final List<View> dependencies = coordinatorLayout.getDependencies(child);
			for (final View view : dependencies) {
				if (view instanceof FloatingActionButton && view.isEnabled()) {
					((FloatingActionButton) view).show();
				}
			}
		}
	}

	@Override
	public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
									   final View child,
									   final View directTargetChild,
									   final View target,
									   final int axes,
									   final int type) {
		// Only an axes value of exactly vertical is accepted here; other values go to the
		// superclass. Returning true is what makes later onNestedScroll calls reach this behavior.
		return (axes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child,
				directTargetChild, target, axes, type);
	}

}
