package com.welravel.digitalcontentsdk.ratings;

/**
 * The hosting activity may implement this. It is notified before the store page is opened.
 */
public interface RateRequestListener {
    /**
     * On rating requested callback.
     */
    void onRateRequested();
}
