package com.welravel.digitalcontentsdk.ratings;

/**
 * Launch threshold used for rating prompts.
 *
 */
public enum RatingThreshold {

    /**
     * Regular launch limit.
     */
    REGULAR,

    /**
     * Higher launch limit, after user has opted for postpone.
     */
    POSTPONED

}
