/*
 * Injection entry point that fills in a NotificationsFragment's dependencies.
 */
package app.notifications.deeplinking;

import com.welravel.sportnews.feature.preferences.NotificationsFragment;

public interface FragmentInjector {
    void inject(NotificationsFragment notificationsFragment);
}
