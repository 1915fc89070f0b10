/*
 * Creates coordinators from the shared navigation component and stamps each with a sequential ID
 * starting at 0. The counter belongs to the provider instance and advances under a lock, so
 * concurrent callers on one provider get distinct IDs.
 */
package navigation.injection;

import app.navigation.targets.LifecycleNavigator;
import app.navigation.targets.StandardNavigationCoordinator;

public class CoordinatorProvider {

    private Object lock=new Object();

    private int nextCoordinatorId;

    public CoordinatorProvider() {
        nextCoordinatorId=0;
    }
    /**
     * Create a coordinator
     * @return a new coordinator with the next coordinator ID
     */
    public LifecycleNavigator createCoordinator() {
        NavigationComponent component = NavigationComponentHolder.getComponent();
        StandardNavigationCoordinator coordinator = component.createCoordinator();
        synchronized (lock) {
            coordinator.setCoordinatorId(nextCoordinatorId++);
        }
        return coordinator;
    }
}
