/*
 * Connects GroupHeaderNotificationViewHolder's two TextView fields to views found under source,
 * and clears them again on unbind.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class GroupHeaderNotificationViewHolder_ViewBinding implements Unbinder {
    private GroupHeaderNotificationViewHolder target;

    public GroupHeaderNotificationViewHolder_ViewBinding(GroupHeaderNotificationViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not a
        // TextView. The quoted field name appears in that error.
        target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
        target.groupDesc = Utils.findRequiredViewAsType(source, R.id.group_desc, "field 'groupDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupHeaderNotificationViewHolder target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupName = null;
        target.groupDesc = null;
    }
}
