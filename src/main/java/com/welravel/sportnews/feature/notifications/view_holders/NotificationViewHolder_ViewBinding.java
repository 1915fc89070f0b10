/*
 * Connects NotificationViewHolder's divider, switch and description fields to views found under
 * source, and clears all three on unbind.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class NotificationViewHolder_ViewBinding implements Unbinder {
    private NotificationViewHolder target;

    public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
        this.target = target;

        // Plain findRequiredView, since divider is typed as View. A missing id still throws with
        // the quoted field name.
        target.divider = Utils.findRequiredView(source, R.id.notification_divider, "field 'divider'");
        // Throws if the id is absent or the view is not a SwitchCompat.
        target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notificationSwitch'", SwitchCompat.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", SkyTextView.class);
    }

    @Override
    public void unbind() {
        NotificationViewHolder target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of repeating
        // the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
        target.notificationSwitch = null;
        target.description = null;
    }
}
