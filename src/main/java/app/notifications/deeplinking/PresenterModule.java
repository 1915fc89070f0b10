/*
 * Passes the view straight to NotificationsModule and adds nothing of its own.
 */
package app.notifications.deeplinking;

import app.notifications.NotificationsView;

public class PresenterModule extends NotificationsModule {
    public PresenterModule(NotificationsView notificationsView) {
        super(notificationsView);
    }
}
