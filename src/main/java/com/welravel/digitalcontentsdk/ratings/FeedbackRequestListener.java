package com.welravel.digitalcontentsdk.ratings;

/**
 * The hosting activity may implement this. It is notified before the feedback URL is opened.
 */
public interface FeedbackRequestListener {
    /**
     * On feedback requested callback.
     */
    void onFeedbackRequested();
}
