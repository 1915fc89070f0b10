/*
 * ButterKnife binding that looks up the required item_headline TextView for
 * MyTeamsSportLeagueViewHolder and clears it on unbind.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import de.sky.sportnews.R;

public class MyTeamsSportLeagueViewHolder_ViewBinding implements Unbinder {
    private MyTeamsSportLeagueViewHolder target;

    public MyTeamsSportLeagueViewHolder_ViewBinding(MyTeamsSportLeagueViewHolder target, View source) {
        this.target = target;

        // Throws during construction if the layout has no item_headline view.
        target.headline = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_headline, "field 'headline'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTeamsSportLeagueViewHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headline = null;
    }
}
