/*
 * Contract a notifications screen fulfils: it supplies a Context and accepts the rows to show.
 */
package app.notifications;

import android.content.Context;

import app.notifications.model.NotificationItem;

import java.util.List;

public interface NotificationsView {
    Context getViewContext();

    void showItems(List<? extends NotificationItem> items);
}
