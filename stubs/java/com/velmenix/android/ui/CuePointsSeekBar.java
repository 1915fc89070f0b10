// Stand-in for the bundled player SDK's seek bar with cue points (com.velmenix.android.ui).
package com.velmenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CuePointsSeekBar extends SeekBar {
    private Set<Integer> cuePoints = Collections.emptySet();

    public CuePointsSeekBar(Context context) {
        super(context);
    }

    public CuePointsSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Positions in percent of the duration where cue points are marked. */
    public void setCuePoints(Set<Integer> cuePoints) {
        this.cuePoints = cuePoints == null ? Collections.<Integer>emptySet() : new HashSet<>(cuePoints);
        invalidate();
    }

    public Set<Integer> getCuePoints() {
        return cuePoints;
    }
}
