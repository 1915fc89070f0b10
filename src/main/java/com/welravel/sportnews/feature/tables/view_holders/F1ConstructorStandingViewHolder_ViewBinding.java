/*
 * Binds the three views of an F1ConstructorStandingViewHolder by id on construction and nulls them
 * on unbind, keeping the holder reference as the bound state.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class F1ConstructorStandingViewHolder_ViewBinding implements Unbinder {

    private F1ConstructorStandingViewHolder holder;

    public F1ConstructorStandingViewHolder_ViewBinding(final F1ConstructorStandingViewHolder target, final View source) {
        holder = target;
        // Each lookup throws if the id is missing or the view is not the expected type.
        target.teamPosition = Utils.findRequiredViewAsType(source, R.id.team_position, "field 'teamPosition'", SkyTextView.class);
        target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", SkyTextView.class);
        target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", SkyTextView.class);
    }

    @Override
    public void unbind() {
        F1ConstructorStandingViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so a second unbind hits the exception.
            this.holder = null;
            holder.teamPosition = null;
            holder.teamName = null;
            holder.points = null;
        }
    }
}
