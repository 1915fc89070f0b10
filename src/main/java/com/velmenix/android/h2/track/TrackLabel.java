package com.velmenix.android.h2.track;

/**
 * Simple holder pairing a track with a label.
 */
public class TrackLabel {
    /**
     * Both fields stay null until their setters are called.
     */
    private TrackInfo track;
    private String label;

    public TrackLabel() {
        // nothing to do
    }

    public TrackInfo getTrack() {
        return track;
    }

    public String getLabel()
    {
        return label;
    }

    public void setTrack(TrackInfo track) {
        this.track = track;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
