/*
 * Abstract contract for attaching and detaching controls on a video view with a fullscreen button.
 * A single shared instance is held in a static field and read back through the Companion.
 */
package com.welravel.digitalcontent.brightcoveplayer.controls;

import android.widget.ImageView;

import com.brightcove.player.view.BaseVideoView;

public abstract class ControlsHandler {

    public static final ControlsHandler.ControlsHandlerCompanion Companion = new ControlsHandler.ControlsHandlerCompanion();

    /**
     * Static and writable by anyone; it stays null until some code assigns it.
     */
    public static ControlsHandler instance;

    public abstract void attachControls(BaseVideoView baseVideoView, ImageView fullscreenButton);

    public abstract void detachControls(BaseVideoView baseVideoView, ImageView fullscreenButton);


    public static final class ControlsHandlerCompanion {
        /**
         * Returns whatever instance is stored, which may be null.
         */
        public final ControlsHandler getInstance() {
            return ControlsHandler.instance;
        }

        public ControlsHandlerCompanion() {
        }
    }
}
