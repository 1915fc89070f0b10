package com.velmenix.android.h2.track;

import java.util.List;

/**
 * Source of a list of tracks.
 */
public interface TrackListSource {
    /**
     * Get the list of tracks.
     *
     * @return A list of tracks.
     */
    List<TrackInfo> getTracks();
}
