package com.velmenix.android.h2.track;

import g.f.b.b.i1.d0;
import g.f.b.b.i1.e0;
import g.f.b.b.k1.d_2;
import g.f.b.b.k1.f_2;
import g.f.b.b.k1.j_2;

import java.util.Arrays;

/**
 * Keeps one renderer's disabled flag and override, and pushes them into the track selector.
 * configure must run before selectTrack.
 */
public final class TrackSelectionHelper {

    private final j_2.b listener;
    private final d_2 trackSelector;

    private f_2.a mappingInfo;
    private int rendererIndex;
    private e0 trackGroups;
    private boolean[] adaptiveGroups;

    private boolean trackDisabled;
    private d_2.f_2 override;

    public TrackSelectionHelper(d_2 trackSelector, j_2.b listener) {
        this.trackSelector = trackSelector;
        this.listener = listener;
    }

    /**
     * Applies the current selection state and options to the wrapped track selector.
     */
    private void applyParameters() {
        // Built from the selector's current parameters, so settings for other renderers are kept.
        // rendererIndex and trackGroups come from configure.
        d_2.e_2 builder = trackSelector.buildUponParameters();
        builder.k(rendererIndex, trackDisabled);
        if (override != null) {
            builder.l(rendererIndex, trackGroups, override);
        } else {
            builder.e(rendererIndex);
        }
        trackSelector.setParameters(builder);
    }

    /**
     * Appends a track index to an existing override.
     */
    private int[] appendTrack(d_2.f_2 override, int trackIndex) {
        // No duplicate check is made. Appending 1 to [0, 2] gives [0, 2, 1].
        int[] tracks = override.b;
        tracks = Arrays.copyOf(tracks, tracks.length + 1);
        tracks[tracks.length - 1] = trackIndex;
        return tracks;
    }

    /**
     * Removes a track from the override
     */
    private int[] removeTrack(d_2.f_2 override, int trackIndex)
    {
        // Requires trackIndex to appear exactly once among the first c entries. Removing 2 from
        // [0, 2, 1] gives [0, 1].
        int[] tracks = new int[override.c-1];
        int n = override.c;
        int j = 0;
        for (int i = 0; i < n; i++)
        {
            int t = override.b[i];
            if (t != trackIndex) {
                tracks[j] = t;
                j++;
            }
        }

        return tracks;
    }

    /**
     * Updates the override for the specified group, adding or pruning tracks where the group is adaptive.
     */
    private void updateOverride(int groupIndex, int trackIndex, boolean prune, boolean isEnabled) {
        // A non-adaptive group, no override, or an override on another group starts a fresh
        // single-track override, replacing any previous one.
        if (!adaptiveGroups[groupIndex] ||
                override == null || override.a != groupIndex) {
            override = new d_2.f_2(groupIndex, trackIndex);
        }
        else {
            // Add/prune from existing override
            int trackCount = override.c;

            if (prune) {
                if (trackCount == 1) {
                    // last track - remove the override and set the disabled flag
                    override = null;
                    trackDisabled = true;
                }
                else {
                    setOverride(groupIndex, removeTrack(override, trackIndex));
                }
            }
            else {
                setOverride(groupIndex, appendTrack(override, trackIndex));
            }
        }
    }

    private void setOverride(int groupIndex, int[] tracks) {
        override = new d_2.f_2(groupIndex, tracks);
    }

    /**
     * Configures the selector
     *
     * @param mappingInfo   The mapped tracks.
     * @param rendererIndex The index of the renderer for which selections are to be configured.
     */
    public void configure(f_2.a mappingInfo,
                          int rendererIndex) {
        this.mappingInfo = mappingInfo;
        this.rendererIndex = rendererIndex;
        this.trackGroups = mappingInfo.f(rendererIndex);

        adaptiveGroups = new boolean[trackGroups.a];
        for (int i = 0; i < trackGroups.a; i++) {
            int supportLevel = mappingInfo.a(rendererIndex, i, false);
            // a group is adaptive when it is supported at all and holds more than one track
            adaptiveGroups[i] = listener != null && supportLevel != 0
                    && trackGroups.a(i).a > 1;
        }

        // restore the disabled flag and override from the selector's current parameters
        d_2.d_3 parameters = trackSelector.getParameters();
        // Restored here so that later updates extend the selector's existing state instead of
        // overwriting it.
        trackDisabled = parameters.g(this.rendererIndex);
        override = parameters.i(this.rendererIndex, trackGroups);
    }

    /**
     * Select the specified track
     *
     * @param track Information describing the track
     */
    public void selectTrack(TrackInfo track) {
        int groupIndex = track.getIndex();
        int trackIndex = track.getTrackIndex();
        trackDisabled = false;
        // For adaptive groups, the track's own index is not used. Every track with support level 4
        // is added, and parameters are pushed after each addition.
        boolean isEnabled = adaptiveGroups[groupIndex];

        if (isEnabled) {
            d0 trackGroup = trackGroups.a(groupIndex);
            override = null;
            for (int i = 0; i < trackGroup.a; i++) {
                // 4: the track's format is fully handled by the renderer
                if (mappingInfo.g(rendererIndex, groupIndex, i) == 4) {
                    updateOverride(groupIndex, i, false, isEnabled);
                    applyParameters();
                }
            }
        }
        else {
            updateOverride(groupIndex, trackIndex, false, isEnabled);
            applyParameters();
        }
    }

}
