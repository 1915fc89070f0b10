/*
 * Keeps a fullscreen flag for a player's fullscreen button and wires that button inside a
 * BaseVideoView. bind looks the button up, sets its image and accessibility text from the current
 * flag, then installs a click listener. Each click flips the flag and asks the ControlsHandler to
 * attach or detach controls. The flag is public and the listener reads it, so writes from outside
 * change what the next click does.
 */
package com.welravel.digitalcontent.brightcoveplayer.controls;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brightcove.player.view.BaseVideoView;
import com.welravel.digitalcontent.brightcoveplayer.DrawableIds;
import com.welravel.digitalcontent.brightcoveplayer.ErrorCodes;
import com.welravel.digitalcontent.brightcoveplayer.ViewIds;

/**
 * Attaches to fullscreen button and updates it based on fullscreen state
 */
public final class FullscreenButtonController {

    /**
     * May be null; clicks then only flip the flag and call no handler.
     */
    public ControlsHandler callback;

    public boolean fullscreen;

    public FullscreenButtonController(ControlsHandler callback, boolean fullscreen) {
        this.callback = callback;
        this.fullscreen = fullscreen;
    }

    private void attachClickListener(final ImageView fullscreenButton, final BaseVideoView videoView) {
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read when the click happens, not when bind ran, so a setFullscreen
                // call in between decides the branch. The flag is set before the handler runs, so
                // the handler already sees the new state.
                if (isFullscreen()){
                    setFullscreen(false);
                    if (callback != null){
                        callback.detachControls(videoView, fullscreenButton);
                    }
                } else {
                    setFullscreen(true);
                    if (callback != null){
                        callback.attachControls(videoView, fullscreenButton);
                    }
                }
            }

        });
    }

    private void updateContentDescription(ImageView fullscreenButton, Context context) {
        fullscreenButton.setContentDescription(fullscreen ? context.getString(ErrorCodes.exitFullscreenDescription) : context.getString(ErrorCodes.enterFullscreenDescription));
    }
    private void updateIcon(ImageView fullscreenButton) {
        int imageIcon;
        if (fullscreen) {
            imageIcon = DrawableIds.pauseIconRes;
        } else {
            imageIcon = DrawableIds.playIconRes;
        }
        fullscreenButton.setImageResource(imageIcon);
    }

    public final boolean isFullscreen() {
        return this.fullscreen;
    }

    public final void setFullscreen(boolean t) {
        this.fullscreen = t;
    }

    public final void bind(final BaseVideoView baseVideoView){
        ImageView fullscreenButton = baseVideoView.findViewById(ViewIds.fullscreenButton);

        // A layout without this view id leaves the controller unbound, with no error raised.
        if (fullscreenButton != null){
            updateIcon(fullscreenButton);
            updateContentDescription(fullscreenButton, fullscreenButton.getContext());
            attachClickListener(fullscreenButton, baseVideoView);
        }
    }
}
