/*
 * Carries one flag, fixed at construction, saying whether controls are shown; postMessage builds
 * and posts it in one call.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Keep;

import app.bus.core.ValueMessage;

@Keep
public class ControlsEvent extends ValueMessage {
    private final boolean isShown;

    public ControlsEvent(boolean isShown) {
        this.isShown = isShown;
    }

    public static void postMessage(boolean isShown) {
        new ControlsEvent(isShown).post();
    }

    public boolean isShown() {
        return isShown;
    }
}
