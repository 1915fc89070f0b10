/*
 * Playback modes a VideoParams carries; parcels store each constant's name.
 */
package com.welravel.digitalcontent.brightcoveplayer.video;

public enum PlaybackType {
    PLAYBACK_WITH_TOKEN,
    PLAYBACK_WITHOUT_TOKEN,
    LIVE_STREAM_FROM_URL
}
