/*
 * Builds the cells of a standings row by inflating layout resources into a percent-based relative
 * layout parent. Each cell gets the id i + 32768 (1 << 15). Multi-length and centered cells are
 * also placed right of the view whose id is one lower, which chains them left to right. The
 * divider is anchored below the view with id 32768, which is the cell created with index 0.
 */
package com.welravel.sportnews.feature.tables;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.welravel.sportnews.utils.SkyMultiLengthTextView;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class StandingsCellInflater {

    public void inflateDivider(Context context, ViewGroup parent) {
        View.inflate(context, R.layout.standings_divider, parent);
        // The divider that was just inflated is read back as the parent's last child.
        View divider = parent.getChildAt(parent.getChildCount() - 1);

        RelativeLayout.LayoutParams dividerParams = (PercentRelativeLayout.LayoutParams) divider.getLayoutParams();
        dividerParams.addRule(RelativeLayout.BELOW, (1 << 15));

        divider.setLayoutParams(dividerParams);
    }

    public void inflateMultiLengthText(Context context, ViewGroup parent, int i, String text, String abbreviation,  boolean startsNewSection) {

        View.inflate(context, R.layout.standings_multilength_textview, parent);
        // The new cell is read back at index i, so i must equal the parent's child count before
        // this call; otherwise a different child is cast and configured.
        SkyMultiLengthTextView childCell = (SkyMultiLengthTextView) parent.getChildAt(i);
        PercentRelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) childCell.getLayoutParams();
        layoutParams.getPercentLayoutInfo().widthPercent = 0.39f;

        // Cell ids are offset by 1 << 15 so each cell can be placed right of the previous one
        int cellId = i + (1 << 15);
        // Example: i = 3 gives id 32771 and anchors this cell right of 32770, the cell added with
        // i = 2.
        layoutParams.addRule(RelativeLayout.RIGHT_OF, cellId - 1);
        if(startsNewSection) {
            childCell.setTypeface(childCell.getTypeface(), Typeface.DEFAULT_BOLD.getStyle());
        }

        childCell.setId(cellId);
        // The abbreviation is added as a candidate before the full text.
        childCell.addCandidate(abbreviation);
        childCell.addCandidate(text);
        childCell.setLayoutParams(layoutParams);
    }

    public void inflateText(Context context, ViewGroup parent, int i, String text) {
        View.inflate(context, R.layout.standings_textview, parent);
        SkyTextView childCell = (SkyTextView) parent.getChildAt(i);
        PercentRelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) childCell.getLayoutParams();
        // Fixed 9% width, written into the params object the view already holds.
        layoutParams.getPercentLayoutInfo().widthPercent = 0.09f;

        int cellId = i + (1 << 15);
        childCell.setId(cellId);
        childCell.setText(text);
    }

    public void inflateCenteredText(Context context, ViewGroup parent, int i, String text, float weighting, boolean startsNewSection) {
        View.inflate(context, R.layout.standings_centered_textview, parent);
        SkyTextView childCell = (SkyTextView) parent.getChildAt(i);
        PercentRelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) childCell.getLayoutParams();
        // Width is the caller's fraction of the parent, e.g. 0.2f for 20%, on the same scale as
        // the fixed 0.39f and 0.09f used by the other cells.
        layoutParams.getPercentLayoutInfo().widthPercent = weighting;

        int cellId = i + (1 << 15);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, cellId - 1);
        if(startsNewSection) {
            childCell.setTypeface(childCell.getTypeface(), Typeface.DEFAULT_BOLD.getStyle());
        }

        childCell.setId(cellId);
        // Null or empty text is shown as a single dash, so the cell never renders blank.
        childCell.setText(text == null || text.isEmpty() ? "-" : text);
        childCell.setLayoutParams(layoutParams);
    }
}
