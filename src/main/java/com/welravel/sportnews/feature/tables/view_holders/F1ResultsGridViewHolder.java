/*
 * Shows one F1 grid row from an F1ResultRow: the constructor inflates the grid row layout and
 * ButterKnife binds the position, driver name and team views, and bind sets them. The @AutoFactory
 * factory builds holders from a parent and a StandingsCellInflater.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;
import com.welravel.sportnews.feature.tables.network.models.f1_results.F1ResultRow;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

@AutoFactory(implementing = TablesViewHolderFactory.class)
public class F1ResultsGridViewHolder extends GenericViewHolder<F1ResultRow> {

    @BindView(R.id.f1_results_driver_name)
    SkyTextView f1ResultsDriverName;

    @BindView(R.id.f1_results_position)
    SkyTextView f1ResultsPosition;

    @BindView(R.id.f1_results_team)
    SkyTextView f1ResultsTeam;

    public F1ResultsGridViewHolder(final ViewGroup parent, final StandingsCellInflater standingsCellInflater) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_f1_results_grid, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final F1ResultRow item) {
        f1ResultsPosition.setText(item.getPosition());
        // Only the surname and the team's short name are shown, and both name and team are
        // dereferenced without a null check.
        f1ResultsDriverName.setText(item.getName().getSurname());
        f1ResultsTeam.setText(item.getTeam().getName().getShort());
    }

}
