/*
 * Base image button for the player controls. It removes the default background and forces a redraw
 * when a touch starts or ends, leaving click handling to the parent class.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui.buttons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

import app.sdk.video.res.ids.ColorIds;
import app.sdk.video.res.ids.DimenIds;

public class TouchButton extends AppCompatImageButton {

    //region Constructors
    public TouchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }
    //endregion

    //region Init
    private void initResources(Context context) {
        // Clearing the background leaves only the image drawable visible.
        setBackgroundDrawable(null);
        int green = context.getResources().getColor(ColorIds.touchButtonColorPrimary);
        int grey = context.getResources().getColor(ColorIds.touchButtonColorSecondary);
        float textSize = context.getResources().getDimensionPixelSize(DimenIds.touchButtonTextSize);
    }
    //endregion

    //region Overrides

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN and UP call invalidate, so the view redraws at press and release but not on
        // each MOVE.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    //endregion
}
