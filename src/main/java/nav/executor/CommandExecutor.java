package nav.executor;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import app.navigation.targets.Navigator;

/**
 *  An interface to be implemented by navigation components which are to execute
 *  navigation actions
 */

public interface CommandExecutor extends NavigationHandler {

    /**
     * Execute action.
     * @param navigator the {@link Navigator} which posted the ExecuteRequestEvent which generated the call to execute
     * @param navigationElement the {@link NavigationElement} with the command to execute
     */
    boolean execute(Navigator navigator, NavigationElement navigationElement);
}
