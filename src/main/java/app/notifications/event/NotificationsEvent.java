/*
 * Bus message carrying a set of ids. post wraps the set in a new event and sends it through the
 * inherited postSticky.
 */
package app.notifications.event;

import app.bus.core.ValueMessage;

import java.util.Set;

public class NotificationsEvent extends ValueMessage {
    private Set<String> ids;

    public NotificationsEvent(Set<String> ids) {
        this.ids = ids;
    }

    public static void post(Set<String> ids) {
        new NotificationsEvent(ids).postSticky();
    }

    public Set<String> getIds() {
        return this.ids;
    }
}
