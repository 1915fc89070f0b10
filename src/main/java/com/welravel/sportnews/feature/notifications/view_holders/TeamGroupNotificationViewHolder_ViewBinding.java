/*
 * Connects TeamGroupNotificationViewHolder's name and badge views to views found under source, and
 * clears them on unbind.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class TeamGroupNotificationViewHolder_ViewBinding implements Unbinder {
    private TeamGroupNotificationViewHolder target;

    public TeamGroupNotificationViewHolder_ViewBinding(TeamGroupNotificationViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if its id is absent or the view has the wrong type. The field names
        // in quotes identify which one failed.
        target.subgroupName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'subgroupName'", TextView.class);
        target.badgeImage = Utils.findRequiredViewAsType(source, R.id.badge_image, "field 'badgeImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        TeamGroupNotificationViewHolder target = this.target;
        // target is nulled right after this check, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.subgroupName = null;
        target.badgeImage = null;
    }
}
