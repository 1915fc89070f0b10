/*
 * Assigns the title and subheading views of a SchedulesSimpleViewHolder after the base binding
 * sets the divider, and clears all three on unbind.
 */
package com.welravel.sportnews.feature.schedules.view_holders;

import android.view.View;

import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class SchedulesSimpleViewHolder_ViewBinding extends BaseSchedulerViewHolder_ViewBinding {
    private SchedulesSimpleViewHolder target;

    public SchedulesSimpleViewHolder_ViewBinding(SchedulesSimpleViewHolder target, View source) {
        // The base constructor runs first and sets the divider; its own target field lets
        // super.unbind check and clear it.
        super(target, source);

        this.target = target;

        target.schedulesRowTitle = Utils.findRequiredViewAsType(source, R.id.schedules_row_title, "field 'schedulesRowTitle'", SkyTextView.class);
        target.schedulesRowSubheading = Utils.findRequiredViewAsType(source, R.id.f1_race_row_subheading, "field 'schedulesRowSubheading'", SkyTextView.class);
    }

    @Override
    public void unbind() {
        SchedulesSimpleViewHolder target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.schedulesRowTitle = null;
        target.schedulesRowSubheading = null;

        super.unbind();
    }
}
