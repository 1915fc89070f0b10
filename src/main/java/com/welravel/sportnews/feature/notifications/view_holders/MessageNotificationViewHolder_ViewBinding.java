/*
 * Connects MessageNotificationViewHolder's message view to the view found under source, and clears
 * it again on unbind.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class MessageNotificationViewHolder_ViewBinding implements Unbinder {
    private MessageNotificationViewHolder target;

    public MessageNotificationViewHolder_ViewBinding(MessageNotificationViewHolder target, View source) {
        this.target = target;

        // Throws if the id is absent under source or the view is not the expected text view type.
        // The quoted field name goes into the error.
        target.notificationMessage = Utils.findRequiredViewAsType(source, R.id.row_item_notification_message, "field 'notificationMessage'", SkyTextView.class);
    }

    @Override
    public void unbind() {
        MessageNotificationViewHolder target = this.target;
        // target is nulled right after, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notificationMessage = null;
    }
}
