/*
 * ButterKnife binding that looks up the required card_layout view for MyTeamsEmptyRootViewHolder
 * and clears that field on unbind.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import de.sky.sportnews.R;

public class MyTeamsEmptyRootViewHolder_ViewBinding implements Unbinder {
    private MyTeamsEmptyRootViewHolder target;

    public MyTeamsEmptyRootViewHolder_ViewBinding(MyTeamsEmptyRootViewHolder target, View source) {
        this.target = target;

        target.cardLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", CardView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and then nulling the field makes unbind one-shot: a second
        // call throws IllegalStateException instead of clearing twice.
        MyTeamsEmptyRootViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardLayout = null;
    }
}
