package com.welravel.digitalcontentsdk.ratings;

/**
 * Interface notified when the rating dialog is dismissed.
 *
 */
public interface RatingDismissListener {
    /**
     * On dismissed callback.
     *
     * @param parameter screen shown when the dialog was dismissed.
     */
    void onDismissed(RatingScreen parameter);
}
