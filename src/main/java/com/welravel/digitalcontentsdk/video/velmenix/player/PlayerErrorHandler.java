/*
 * Lets the controller show or clear error text and load strings.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import android.content.Context;

public interface PlayerErrorHandler {
    void showError(String message);
    void hideError();
    Context getContext();
}
