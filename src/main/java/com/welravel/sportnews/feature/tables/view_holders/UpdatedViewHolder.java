/*
 * Shows a table's update timestamp row. The constructor inflates the timestamp layout without
 * attaching it to parent and binds the text view. bind sets the text that the row formats from the
 * item view's resources.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;
import com.welravel.sportnews.feature.tables.network.models.TimeStampRow;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = TablesViewHolderFactory.class
)
public class UpdatedViewHolder extends GenericViewHolder<TimeStampRow> {
    @BindView(R.id.league_updated)
    SkyTextView tableUpdated;

    public UpdatedViewHolder(ViewGroup parent, StandingsCellInflater inflater) {
        // Parent lends only its context and layout parameters; the row is not attached here.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_table_timestamp, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(TimeStampRow row) {
        // The resources come from itemView, so formatDescriptor uses those of this row's context.
        tableUpdated.setText(row.formatDescriptor(itemView.getResources()));
    }
}
