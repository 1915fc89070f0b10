/*
 * Binds the five views of an F1DriverStandingViewHolder by id when constructed and nulls every one
 * on unbind; the stored holder reference marks whether the bindings are still live, so unbind
 * works once.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class F1DriverStandingViewHolder_ViewBinding implements Unbinder {

    private F1DriverStandingViewHolder holder;

    public F1DriverStandingViewHolder_ViewBinding(final F1DriverStandingViewHolder target, final View source) {
        holder = target;
        // A missing id or a view of another type makes this throw, naming the field in the
        // message.
        target.driverPosition = Utils.findRequiredViewAsType(source, R.id.driver_position, "field 'driverPosition'", SkyTextView.class);
        target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", SkyTextView.class);
        target.driverTeam = Utils.findRequiredViewAsType(source, R.id.driver_team, "field 'driverTeam'", SkyTextView.class);
        target.nationality = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'nationality'", SkyTextView.class);
        target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", SkyTextView.class);
    }

    @Override
    public void unbind() {
        F1DriverStandingViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this first makes a repeated unbind throw the exception above instead of
            // silently passing.
            this.holder = null;
            holder.driverPosition = null;
            holder.driverName = null;
            holder.driverTeam = null;
            holder.nationality = null;
            holder.points = null;
        }
    }
}
