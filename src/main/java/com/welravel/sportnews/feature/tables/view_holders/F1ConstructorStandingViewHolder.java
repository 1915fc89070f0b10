/*
 * Shows one F1 constructor standings row: the constructor inflates the constructor row layout and
 * ButterKnife binds the position, name and points views, and bind fills them from an
 * F1ConstructorRow. The @AutoFactory factory builds holders from a parent and a
 * StandingsCellInflater.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1ConstructorRow;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

@AutoFactory(implementing = TablesViewHolderFactory.class)
public class F1ConstructorStandingViewHolder extends GenericViewHolder<F1ConstructorRow> {

    @BindView(R.id.points)
    SkyTextView points;

    @BindView(R.id.team_name)
    SkyTextView teamName;

    @BindView(R.id.team_position)
    SkyTextView teamPosition;

    public F1ConstructorStandingViewHolder(final ViewGroup parent, final StandingsCellInflater standingsCellInflater) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_f1_constructor_table, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final F1ConstructorRow item) {
        // Position is an int, so it is turned into text rather than passed as a resource id.
        teamPosition.setText(String.valueOf(item.getPosition()));
        teamName.setText(item.getName().getShort());
        // getPoints already returns the rounded text, e.g. 25.0 shows as "25".
        points.setText(String.valueOf(item.getPoints()));
    }

}
