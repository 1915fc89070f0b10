package com.welravel.sportnews.feature.video.model;

import app.bus.core.ValueMessage;

/**
 * Message that a live stream started, naming the stream by its reference.
 */
public class VideoReference extends ValueMessage {
    public final String reference;

    public VideoReference(String reference) {
        this.reference = reference;
    }
}
