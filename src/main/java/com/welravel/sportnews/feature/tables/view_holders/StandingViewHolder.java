/*
 * Builds a table row whose cells are created from a line's columns at bind time. The constructor
 * inflates an empty percent layout container and keeps the context and cell inflater. bind empties
 * the container, has the inflater add one cell per column, and then adds a divider.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;
import com.welravel.sportnews.feature.tables.network.models.standings.Column;
import com.welravel.sportnews.feature.tables.network.models.standings.Line;
import com.google.auto.factory.AutoFactory;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = TablesViewHolderFactory.class
)
public class StandingViewHolder extends GenericViewHolder<Line> {
    @BindView(R.id.standings_layout)
    PercentRelativeLayout container;
    private final Context context;
    private final StandingsCellInflater inflater;

    public StandingViewHolder(ViewGroup parent, StandingsCellInflater inflater) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_standing, parent, false));
        ButterKnife.bind(this, itemView);
        context = parent.getContext();
        this.inflater = inflater;
    }

    @Override
    public void bind(Line line) {
        // Removing the old cells first stops cells from an earlier bind from piling up in the
        // container.
        container.removeAllViews();
        int totalColumns = line.getColumns().size();
        int column = 0;
        // Integer division truncates before scaling. With 6 columns, 48 / 4 = 12, giving 0.12.
        // With 7 columns, 48 / 5 = 9, giving 0.09. Exactly two columns would divide by zero.
        final float percentage = 0.01f * (48 / (totalColumns - 2));
        for (Column col : line.getColumns()) {
            // Column 0 shows its short value as plain text. Column 1 gets both the long and short
            // values. Every later column is centered at the shared width and flagged when it is
            // the last.
            if (column == 0) {
                inflater.inflateText(context, container, column, col.shortValue);
            } else if (column == 1) {
                inflater.inflateMultiLengthText(context, container, column, col.longValue, col.shortValue, true);
            } else {
                inflater.inflateCenteredText(context, container, column, col.shortValue, percentage, column == (totalColumns - 1));
            }
            column++;
        }

        inflater.inflateDivider(context, container);
    }
}
