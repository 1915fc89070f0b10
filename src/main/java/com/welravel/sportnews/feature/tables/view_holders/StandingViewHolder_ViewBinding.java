/*
 * Attaches the percent layout container of a standing holder from a source view, and detaches it
 * on unbind.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.View;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class StandingViewHolder_ViewBinding implements Unbinder {
    private StandingViewHolder target;

    public StandingViewHolder_ViewBinding(StandingViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not a percent layout, throws IllegalStateException
        // naming field container.
        target.container = Utils.findRequiredViewAsType(source, R.id.standings_layout, "field 'container'", PercentRelativeLayout.class);
    }

    @Override
    public void unbind() {
        StandingViewHolder target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
