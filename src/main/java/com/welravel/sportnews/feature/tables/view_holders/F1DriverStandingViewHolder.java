/*
 * Shows one F1 driver standings row: the constructor inflates the driver row layout and
 * ButterKnife binds five views, and bind fills position, surname, team short name, nationality
 * code and points from an F1DriverRow. The @AutoFactory factory builds holders from a parent and a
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
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1DriverRow;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

@AutoFactory(implementing = TablesViewHolderFactory.class)
public class F1DriverStandingViewHolder extends GenericViewHolder<F1DriverRow> {

    @BindView(R.id.driver_name)
    SkyTextView driverName;

    @BindView(R.id.driver_position)
    SkyTextView driverPosition;

    @BindView(R.id.driver_team)
    SkyTextView driverTeam;

    @BindView(R.id.nationality)
    SkyTextView nationality;

    @BindView(R.id.points)
    SkyTextView points;

    public F1DriverStandingViewHolder(final ViewGroup parent, final StandingsCellInflater standingsCellInflater) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_f1_driver_table, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final F1DriverRow item) {
        // String.valueOf keeps the int position from being taken as a string resource id.
        driverPosition.setText(String.valueOf(item.getPosition()));
        // Name, team and nationality must be non-null here, since each is dereferenced without a
        // check.
        driverName.setText(item.getName().getSurname());
        driverTeam.setText(String.valueOf(item.getTeam().getName().getShort()));
        nationality.setText(String.valueOf(item.getNationality().getCode()));
        // Points arrive already rounded to whole-number text by F1TableRow.
        points.setText(String.valueOf(item.getPoints()));
    }

}
