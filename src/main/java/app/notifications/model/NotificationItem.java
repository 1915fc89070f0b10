/*
 * Base row that stores only the view type number used to pick a view holder factory.
 */
package app.notifications.model;

public class NotificationItem {
    protected int viewType;

    public NotificationItem(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return this.viewType;
    }
}
