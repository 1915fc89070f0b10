/*
 * Shows a group heading inside a table. The constructor inflates the group row layout without
 * attaching it to parent and binds the name view. bind offers the row's group name and its long
 * form to that view.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;
import com.welravel.sportnews.feature.tables.network.models.GroupHeaderRow;
import com.welravel.sportnews.utils.SkyMultiLengthTextView;
import com.google.auto.factory.AutoFactory;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = TablesViewHolderFactory.class
)
public class GroupViewHolder extends GenericViewHolder<GroupHeaderRow> {
    @BindView(R.id.table_group_name)
    SkyMultiLengthTextView tableGroupName;

    public GroupViewHolder(ViewGroup parent, StandingsCellInflater inflater) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_table_group, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(GroupHeaderRow row) {
        // Clearing first drops candidates left by any earlier bind. The short group name is added
        // before the long one.
        tableGroupName.clearCandidates();
        tableGroupName.addCandidate(row.getGroupName());
        tableGroupName.addCandidate(row.getLongGroupName());
    }
}
