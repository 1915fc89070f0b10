/*
 * ButterKnife binding that fills all five view fields of MyTeamsRootItemViewHolder from the item
 * view and nulls them on unbind.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import de.sky.sportnews.R;

public class MyTeamsRootItemViewHolder_ViewBinding implements Unbinder {
    private MyTeamsRootItemViewHolder target;

    public MyTeamsRootItemViewHolder_ViewBinding(MyTeamsRootItemViewHolder target, View source) {
        this.target = target;

        // Every lookup here is required, so a layout missing any of these ids throws during
        // construction with the field named in the message. Unlike the sport row's tick, none of
        // these views may be absent.
        target.cardLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", CardView.class);
        target.headline = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_headline, "field 'headline'", TextView.class);
        target.sport = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_sport, "field 'sport'", TextView.class);
        target.badge = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.badge_image, "field 'badge'", ImageView.class);
        target.removeTeam = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remove_team, "field 'removeTeam'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a repeated unbind
        // throws IllegalStateException rather than touching the holder again.
        MyTeamsRootItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardLayout = null;
        target.headline = null;
        target.sport = null;
        target.badge = null;
        target.removeTeam = null;
    }
}
