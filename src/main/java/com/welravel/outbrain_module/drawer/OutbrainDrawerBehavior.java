/*
 * A CoordinatorLayout behavior that moves the drawer and decides when to fetch ads. Nested
 * vertical scrolls add up to an offset; once that offset passes a dimension threshold in direction
 * 1, ads are requested on a new thread. Translation updates during animation also request ads. An
 * atomic counter lets only the first request after enable through, and setOutbrainDrawer's
 * reshowIfPending then animates the drawer to translation 0. The behavior also keeps a Snackbar's
 * bottom margin equal to the drawer's visible height.
 */
package com.welravel.outbrain_module.drawer;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import shared.outbrain.core.OutbrainDimens;
import shared.outbrain.core.util.DrawerPositionListener;

import java.util.concurrent.atomic.AtomicInteger;

class OutbrainDrawerBehavior extends CoordinatorLayout.Behavior<OutbrainDrawer>
{

    private static final Interpolator interpolator = new LinearOutSlowInInterpolator();

    private final OutbrainDrawer drawer;
    private boolean enabled;
    private ViewPropertyAnimatorCompat animator;
    /**
     * Starts at 2, so requests are ignored until enable sets it to 0. If a request cannot start,
     * it is reset to 0 again.
     */
    private final AtomicInteger pendingRequests;
    private int scrollOffset;
    private int lastScrollDirection;
    /**
     * Cleared by reshowIfPending and set again by slideTo or setAutoHideEnabled. While it is
     * false, scrolls do not request ads.
     */
    private boolean autoHideEnabled = true;

    private int snackbarHeight = -1;

    private final DrawerPositionListener yPositionListener;

    public OutbrainDrawerBehavior(OutbrainDrawer drawer) {
        this.drawer = drawer;
        pendingRequests = new AtomicInteger(2);
        yPositionListener = this::onYPositionChanged;
    }

    private void animateTo(int y, boolean animated) {
        animateVisibility(animated);
        animator.translationY(y);
        animator.start();
    }

    private void requestAds(){
        // Only the call that moves the counter from 0 to 1 fetches. Example: after enable, the
        // first call gets 1 and fetches, while later calls get 2, 3 and return. With the initial
        // value of 2, the first call gets 3.
        int number = pendingRequests.incrementAndGet();
        String.format("Request for drawer ads, number: %d", number);
        if(number != 1){
            return;
        }
        // With no ads url nothing is fetched, so the counter goes back to 0 and the next request
        // may try again.
        if(!drawer.getOutbrainDrawerAds()){
            pendingRequests.set(0);
        }
    }

    private void requestAdsInBackground() {
        // Each call runs on a new thread. The atomic counter keeps concurrent calls from both
        // fetching.
        new Thread(this::requestAds).start();
    }

    /**
     * The first call creates and configures the animator. Later calls set the new duration, 500 ms
     * or 0, and cancel any running animation before animateTo sets the next target.
     */
    private void animateVisibility(boolean animated) {
        if (animator == null) {
            animator = ViewCompat.animate(drawer);
            animator.setDuration(animated ? 500 : 0);
            animator.setUpdateListener(this::onTranslationChanged);
            animator.setInterpolator(interpolator);
            return;
        }
        animator.setDuration(animated ? 500 : 0);
        animator.cancel();
    }

    private void maybeRequestAds(int direction) {
        // Only direction 1 (negative dyConsumed) leads to a request, and only while enabled with
        // auto-hide on.
        if (direction != 1 || !autoHideEnabled || !enabled) {
            return;
        }
        requestAdsInBackground();
    }

    // Called while the drawer's translationY animates; reports the visible height of the drawer.
    private void onTranslationChanged(View v){
        if(yPositionListener != null && enabled) {
            // Example: a height of 300 with a translation of 100 reports 200 visible pixels.
            yPositionListener.onPositionChanged((int)(v.getMeasuredHeight() - v.getTranslationY() + 0.0f));
        }
    }

    private void onYPositionChanged(int y){
        // Any visible height above zero asks for ads, and the counter decides whether a fetch
        // actually starts.
        if(y <= 0){
            return;
        }
        requestAds();
        String.format("yPos: %d", y);
    }

    private void adjustSnackbarMargin(View drawer, View snackbar) {
        if (snackbar instanceof Snackbar.SnackbarLayout) {
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar;
            if (snackbarHeight == -1) {
                snackbarHeight = snackbar.getHeight();
            }

            // Example: a measured height of 300 and a translation of 300 give a bottom margin of 0
            // while the drawer is fully hidden.
            int margin = (int)(drawer.getMeasuredHeight() - drawer.getTranslationY());
            if (snackbar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) snackbar.getLayoutParams();
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, margin);
                snackbar.requestLayout();
            }
        }
    }

    public void disable(){
        enabled = false;
    }

    /**
     * Requires both a counted request and the enabled flag. Auto-hide is turned off so that
     * scrolling does not trigger new requests while the drawer is shown.
     */
    void reshowIfPending(){
        if (pendingRequests.get() > 0 && enabled) {
            autoHideEnabled = false;
            animateTo(0, true);
        }
    }

    public void enable(){
        enabled = true;
        // Resetting to 0 lets exactly the next requestAds call fetch.
        pendingRequests.set(0);
        drawer.showContainer();
    }

    public void slideTo(int pixels, boolean animated){
        // Any explicit slide turns auto-hide back on, undoing what reshowIfPending set.
        if(!autoHideEnabled){
            autoHideEnabled = true;
        }
        animateTo(pixels, animated);
    }

    public boolean isEnabled(){
        return enabled;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, OutbrainDrawer drawer, View dependency) {
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            adjustSnackbarMargin(drawer, dependency);
            return true;
        }
        return super.onDependentViewChanged(parent, drawer, dependency);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, OutbrainDrawer child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, OutbrainDrawer child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, OutbrainDrawer child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(
                coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type
        );
        int scrollDirection = getScrollDirection(dyConsumed);
        if (scrollDirection == 0) {
            return;
        }
        // Scrolls in the same direction add to the offset, and a change of direction restarts it
        // from this delta. Example: if the threshold were 48 px, three scrolls of -20 would reach
        // -60 and call maybeRequestAds(1), while a +5 among them would restart the sum at 5.
        if (lastScrollDirection == scrollDirection) {
            scrollOffset += dyConsumed;
        } else {
            lastScrollDirection = scrollDirection;
            scrollOffset = dyConsumed;
        }
        Resources resources = child.getContext().getResources();
        // The offset keeps growing past the threshold, so every further scroll in the same
        // direction calls maybeRequestAds again.
        if (Math.abs(scrollOffset) > resources.getDimensionPixelSize(OutbrainDimens.scroll_threshold)) {
            maybeRequestAds(scrollDirection);
        }
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, OutbrainDrawer child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Accepts vertical nested scrolls (axis flag 2, SCROLL_AXIS_VERTICAL). Other axes fall
        // back to the superclass.
        return nestedScrollAxes == 2 || super.onStartNestedScroll(
                coordinatorLayout,
                child,
                directTargetChild,
                target,
                nestedScrollAxes
        );
    }

    public void setAutoHideEnabled(boolean autoHideEnabled) {
        this.autoHideEnabled = autoHideEnabled;
    }

    // Maps a vertical scroll delta to 1 (negative delta), -1 (positive delta) or 0.
    private int getScrollDirection(int dyConsumed){
        return dyConsumed < 0 ? 1 : (dyConsumed > 0 ? -1 : 0);
    }

}
