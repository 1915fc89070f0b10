/*
 * Attaches MyTeamsTeamViewHolder's views by id from the row view and clears them on unbind;
 * headline, badge and tick are required and throw if absent, while sport is optional and may be
 * left null.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class MyTeamsTeamViewHolder_ViewBinding implements Unbinder {
    private MyTeamsTeamViewHolder target;

    public MyTeamsTeamViewHolder_ViewBinding(MyTeamsTeamViewHolder target, View source) {
        this.target = target;

        target.headline = Utils.findRequiredViewAsType(source, R.id.item_headline, "field 'headline'", TextView.class);
        target.sport = Utils.findOptionalViewAsType(source, R.id.item_sport, "field 'sport'", TextView.class);
        target.badge = Utils.findRequiredViewAsType(source, R.id.badge_image, "field 'badge'", ImageView.class);
        target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyTeamsTeamViewHolder target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headline = null;
        target.sport = null;
        target.badge = null;
        target.tick = null;
    }
}
