/*
 * Screens of the rating dialog, each carrying the view flipper child index that displays it.
 */
package com.welravel.digitalcontentsdk.ratings;

public enum RatingScreen {
    INITIAL_SCREEN(0),
    FEEDBACK_SCREEN(1),
    RATING_SCREEN(2);

    private int screenId;

    RatingScreen(int screenId) {
        this.screenId = screenId;
    }

    public int getScreenId() {
        return screenId;
    }
}
