package com.velmenix.android.h2.track;

/**
 * Generic track source interface.
 */
public interface TrackSourceProvider {
    /**
     * Returns the source supplying the track list.
     */
    TrackListSource getTrackSource();
}
