package app.notifications.model;

/**
 * View type 3 maps to TeamDividerViewHolderFactory: the line between two followed teams. The
 * adapter hides a preceding channel row's divider before it.
 */
public class DividerItem extends NotificationItem {
    public DividerItem() {
        super(3);
    }
}
