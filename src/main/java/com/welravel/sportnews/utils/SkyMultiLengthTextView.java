/*
 * Text view that holds a set of alternative strings and shows the one that best fits its current
 * width. Adding a candidate and each size change both trigger a refit; clearing empties the set
 * and the text.
 */
package com.welravel.sportnews.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.HashSet;

public class SkyMultiLengthTextView extends AppCompatTextView {
    /**
     * A set, so adding the same string twice keeps one copy.
     */
    private HashSet<String> candidates = new HashSet<>();

    public SkyMultiLengthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows the widest candidate that fits; if none fits, the narrowest one.
    private void fitTextToWidth() {

        int paddingWidth = getPaddingLeft() + getPaddingRight();
        // Before layout the measured width is 0, so the width here is zero or negative, no
        // candidate fits, and the narrowest one is shown.
        int width = getMeasuredWidth() - paddingWidth;

        int curMax = 0;
        int curMin = 0;

        String maxCandidate = "";
        String minCandidate = "";

        // Iterates a copy in the set's unspecified order, so among candidates of equal width the
        // one shown depends on that order.
        for (String candidate : new ArrayList<>(candidates)) {
            int measuredWidth = (int) getPaint().measureText(candidate);
            // A curMin of 0 means no candidate has been measured yet.
            if (measuredWidth < curMin || curMin == 0) {
                minCandidate = candidate;
                curMin = measuredWidth;
            }

            // A candidate must be strictly narrower than the available width to count as fitting.
            if (measuredWidth > curMax && measuredWidth < width) {
                maxCandidate = candidate;
                curMax = measuredWidth;
            }
        }

        // An empty maxCandidate means nothing fit.
        if (maxCandidate.length() > 0)
            setText(maxCandidate);
        else
            setText(minCandidate);
    }

    public void addCandidate(String candidate) {
        // Null candidates are ignored and trigger no refit.
        if (candidate != null) {
            candidates.add(candidate);
            fitTextToWidth();
        }
    }

    public void clearCandidates() {
        candidates.clear();
        setText("");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        fitTextToWidth();
    }
}
