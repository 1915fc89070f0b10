/*
 * Carries one flag, fixed at construction, saying whether full screen is on; postMessage builds
 * the message and posts it at once.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Keep;

import app.bus.core.ValueMessage;

@Keep
public class FullScreenEvent extends ValueMessage {
    private final boolean fullScreen;

    public FullScreenEvent(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public static void postMessage(boolean fullScreen) {
        new FullScreenEvent(fullScreen).post();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }
}
