package com.velmenix.android.player;

import android.content.Context;
import android.view.View;

import com.velmenix.android.collection.Logger;

/**
 * Sets PlayerView based on a set aspect ratio
 *
 */
public class AspectRatioView extends PlayerView {
    /**
     * A value of zero or below means no aspect ratio is set; -1 is the default.
     */
    private float aspectRatio = -1f;

    public AspectRatioView(boolean fullscreen, Context context) {
        super(fullscreen, context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no ratio set, measuring is left entirely to the superclass.
        if (aspectRatio <= 0) { // <= 0 is special: indicates do not set manually
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Get the size of the player view.
            int contentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int contentHeight = View.MeasureSpec.getSize(heightMeasureSpec);

            // Guards the width / height division below. Without it a zero size would give NaN or
            // Infinity instead of a usable ratio.
            if (contentWidth == 0 || contentHeight == 0) {
                Logger.logError(getClass().getName(), "ERROR: cannot set MovieView size");
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // Get the max size available while maintaining the aspect ratio.
            float width = contentWidth;
            float height = contentHeight;
            float viewRatio = width / height;
            float ratio = aspectRatio;

            // Shrinks one side so the view fits inside the given size. With ratio 16/9 (about
            // 1.78): 2000x500 becomes 888x500, and 1000x1000 becomes 1000x562. The int cast
            // truncates.
            if (viewRatio > ratio) {
                // Width exceeds maximum width
                contentWidth = (int) (ratio * height);
            } else if (viewRatio < ratio) {
                // Height exceeds maximum height
                contentHeight = (int) (width / ratio);
            }

            setMeasuredDimension(contentWidth, contentHeight);
        }
    }

    /**
     * requestLayout makes onMeasure run again, so the new ratio takes effect.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }
}
