/*
 * Image button that reads a captions icon from its XML attributes when constructed and shows it.
 * Drawing is skipped when no icon was supplied, except in the layout editor preview.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.res.ids.StyleableIds;

public class ClosedCaptionsButton extends TouchButton {

    protected Drawable captionsDrawable;

    public ClosedCaptionsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs, 0, 0);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.closedCaptionsButtonAttrs, defStyle, defStyleRes);
        try {
            captionsDrawable = typedArray.getDrawable(StyleableIds.closedCaptionsButtonIcon);
            setImageDrawable(captionsDrawable);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading the drawable
            // throws.
            typedArray.recycle();
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        if(captionsDrawable != null || isInEditMode()) {
            super.onDraw(canvas);
        }
    }
}
