/*
 * Lets a WebView take part in nested scrolling: vertical drags are reported to a nested scrolling
 * parent while the WebView still handles the touch itself. Every NestedScrollingChild method is
 * passed through to a NestedScrollingChildHelper. onTouchEvent drives the sequence: a start on
 * touch down, a scroll report on each move, and a stop on up or cancel.
 */
package com.welravel.sportnews.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedWebView extends WebView implements NestedScrollingChild {

    /**
     * Receives the view's window offset from dispatchNestedScroll on each move.
     */
    private final int[] scrollOffset = new int[2];

    /**
     * Y coordinate of the previous down or move event, used to compute the per-move delta.
     */
    private int lastTouchY;

    private NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // childHelper is set by its field initializer once super returns, so this call reaches an
        // existing helper.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }


    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean returnValue = false;
        // Works on a copy of the event, which must be recycled before returning so it does not
        // leak from the MotionEvent pool.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        final int action = trackedEvent.getActionMasked();
        final int y = (int) trackedEvent.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                returnValue = super.onTouchEvent(trackedEvent);
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:

                int dy;

                // Positive when the finger moves up: a previous Y of 500 and a current Y of 460
                // give dy 40.
                dy = lastTouchY - y;
                lastTouchY = y;
                returnValue = super.onTouchEvent(trackedEvent);
                // Reports the whole delta as already consumed and none as left over.
                dispatchNestedScroll(0, dy, 0, 0, scrollOffset);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                returnValue = super.onTouchEvent(trackedEvent);
                // Cancel is treated like up so an interrupted gesture still ends the nested
                // scroll.
                stopNestedScroll();
                break;
            default:
                returnValue = super.onTouchEvent(trackedEvent);
                break;
        }

        trackedEvent.recycle();
        return returnValue;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }
}
