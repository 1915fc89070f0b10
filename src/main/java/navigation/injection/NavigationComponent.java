/*
 * Exposes the graph's shared Messages, injects a nav.injection.NavigationComponent, and builds
 * StandardNavigationCoordinator instances.
 */
package navigation.injection;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

import app.navigation.targets.StandardNavigationCoordinator;

public interface NavigationComponent {

    Messages getMessages();

    void inject(nav.injection.NavigationComponent navFragment);

    StandardNavigationCoordinator createCoordinator();
}
