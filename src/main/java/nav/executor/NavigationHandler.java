package nav.executor;

/**
 * An interface to be implemented by navigation components which are to handle
 * navigation requests by {@link app.navigation.targets.Navigator}
 * instances with a known element type
 *
 */

public interface NavigationHandler {

    int getPriority();

    /**
     * This must be non-empty. Both registries reject a null or empty type at registration.
     */
    String getType();
}
