/*
 * Image button that swaps between a normal and a fullscreen icon, both read from XML attributes
 * when constructed. setFullscreen stores the state, picks the matching icon and requests a redraw.
 * The constructor calls it once with the initial false value, so the normal icon shows first.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.res.ids.StyleableIds;

public class FullscreenButton extends TouchButton {

    protected Drawable normalDrawable;
    protected Drawable fullscreenDrawable;

    private boolean fullscreen = false;

    public FullscreenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs, 0, 0);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.fullscreenButtonAttrs, defStyle, defStyleRes);
        try {
            normalDrawable = typedArray.getDrawable(StyleableIds.fullscreenButtonNormalIcon);
            fullscreenDrawable = typedArray.getDrawable(StyleableIds.fullscreenButtonFullscreenIcon);
            setFullscreen(fullscreen);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both icons are required: if either attribute is missing, nothing is drawn in either
        // state, even though the other icon is set.
        if (normalDrawable != null && fullscreenDrawable != null) {
            super.onDraw(canvas);
        }
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        setImageDrawable(fullscreen ? fullscreenDrawable : normalDrawable);
        invalidate();
    }
}
