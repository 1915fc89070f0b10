/*
 * Extends Playback with a stream-selector listener and per-index offset and skippability queries.
 */
package com.velmenix.android.playback2;

import com.velmenix.android.playback.format.StreamSelector;

public interface Sequence extends Playback {
    void setListener(StreamSelector selector);

    int getOffset(int index);

    boolean isSkippable(int index);
}
