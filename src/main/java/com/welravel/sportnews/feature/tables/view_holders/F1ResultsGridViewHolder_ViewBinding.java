/*
 * Binds the three views of an F1ResultsGridViewHolder by id on construction and nulls them on
 * unbind; the stored holder reference is the bound state.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class F1ResultsGridViewHolder_ViewBinding implements Unbinder {

    private F1ResultsGridViewHolder holder;

    public F1ResultsGridViewHolder_ViewBinding(final F1ResultsGridViewHolder target, final View source) {
        holder = target;
        // Throws if the id is missing or the view is of another type, naming the field in the
        // message.
        target.f1ResultsPosition = Utils.findRequiredViewAsType(source, R.id.f1_results_position, "field 'f1ResultsPosition'", SkyTextView.class);
        target.f1ResultsDriverName = Utils.findRequiredViewAsType(source, R.id.f1_results_driver_name, "field 'f1ResultsDriverName'", SkyTextView.class);
        target.f1ResultsTeam = Utils.findRequiredViewAsType(source, R.id.f1_results_team, "field 'f1ResultsTeam'", SkyTextView.class);
    }

    @Override
    public void unbind() {
        F1ResultsGridViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so a repeated unbind throws instead of passing.
            this.holder = null;
            holder.f1ResultsPosition = null;
            holder.f1ResultsDriverName = null;
            holder.f1ResultsTeam = null;
        }
    }
}
