/*
 * Binds the live logo, title, TV logo and date views of a SchedulesLiveLogoViewHolder after the
 * base class binds the divider; unbind clears these four views and then the divider.
 */
package com.welravel.sportnews.feature.schedules.view_holders;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class SchedulesLiveLogoViewHolder_ViewBinding extends BaseSchedulerViewHolder_ViewBinding {
    private SchedulesLiveLogoViewHolder target;

    public SchedulesLiveLogoViewHolder_ViewBinding(SchedulesLiveLogoViewHolder target, View source) {
        // super must run first: it sets the divider and its own target, which super.unbind checks
        // later.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or if the view is not of
        // the requested class.
        target.liveLogo = Utils.findRequiredViewAsType(source, R.id.live_logo, "field 'liveLogo'", ImageView.class);
        target.f1RaceRowTitle = Utils.findRequiredViewAsType(source, R.id.schedules_row_title, "field 'f1RaceRowTitle'", SkyTextView.class);
        target.skySportsLogo = Utils.findRequiredViewAsType(source, R.id.schedules_tv_logo, "field 'skySportsLogo'", ImageView.class);
        target.schedulesRowDate = Utils.findRequiredViewAsType(source, R.id.schedules_row_date, "field 'schedulesRowDate'", SkyTextView.class);
    }

    @Override
    public void unbind() {
        SchedulesLiveLogoViewHolder target = this.target;
        // A second unbind throws here, before the base class is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveLogo = null;
        target.f1RaceRowTitle = null;
        target.skySportsLogo = null;
        target.schedulesRowDate = null;

        super.unbind();
    }
}
