/*
 * Image button that toggles between play and pause icons read from XML attributes when
 * constructed. setPlaying stores the flag, swaps the icon and calls invalidate so the change is
 * redrawn.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.res.ids.StyleableIds;

public class PlayPauseButton extends TouchButton {

    protected Drawable pauseDrawable;
    protected Drawable playDrawable;

    private boolean playing = false;

    public PlayPauseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs, 0, 0);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.playPauseButtonAttrs, defStyle, defStyleRes);
        try {
            pauseDrawable = typedArray.getDrawable(StyleableIds.playPauseButtonPauseIcon);
            playDrawable = typedArray.getDrawable(StyleableIds.playPauseButtonPlayIcon);
            // Sets the starting icon from playing, which is still false here, so playDrawable
            // shows first.
            setPlaying(playing);
        } finally {
            // Recycled in finally so the TypedArray is returned even when loading a drawable
            // throws.
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn unless both icons were supplied, so a layout missing either attribute
        // leaves the button blank whether playing or not.
        if (pauseDrawable != null && playDrawable != null) {
            super.onDraw(canvas);
        }
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // true shows pauseDrawable. false, including the initial state, shows playDrawable.
        setImageDrawable(playing ? pauseDrawable : playDrawable);
        invalidate();
    }

}
