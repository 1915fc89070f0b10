/*
 * Looks up the divider view in the row layout and assigns it to the holder; unbind clears it and
 * may run only once.
 */
package com.welravel.sportnews.feature.schedules.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class BaseSchedulerViewHolder_ViewBinding implements Unbinder {
    private BaseSchedulerViewHolder target;

    public BaseSchedulerViewHolder_ViewBinding(BaseSchedulerViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredView throws IllegalStateException naming 'divider' when the layout
        // lacks that id.
        target.divider = Utils.findRequiredView(source, R.id.schedules_list_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        BaseSchedulerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
    }
}
