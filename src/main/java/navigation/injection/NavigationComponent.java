package navigation.injection;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

import app.content.sdk.navigation.fragment.NavigationFragment;
import app.navigation.targets.StandardNavigationCoordinator;

public interface NavigationComponent {

    Messages getMessages();

    void inject(NavigationFragment navFragment);

    /**
     * Returns the concrete type so callers can set the coordinator id.
     */
    StandardNavigationCoordinator createCoordinator();
}
