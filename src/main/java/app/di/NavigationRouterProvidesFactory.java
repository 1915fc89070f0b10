/*
 * Supplies a NavigationRouter from SportNewsModule. There are no dependencies, so only the module
 * is stored. Each get() runs provideNavigationRouter, which asks the module for a router and fails
 * if it gets null.
 */
package app.di;

import com.welravel.navigation.NavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationRouterProvidesFactory implements Factory<NavigationRouter> {
    private final SportNewsModule module;

    public NavigationRouterProvidesFactory(SportNewsModule sportNewsModule) {
        this.module = sportNewsModule;
    }

    public static NavigationRouterProvidesFactory create(SportNewsModule sportNewsModule) {
        return new NavigationRouterProvidesFactory(sportNewsModule);
    }

    /**
     * The module's provideNavigationRouter has package access and returns a new router on every
     * call.
     */
    public static NavigationRouter provideNavigationRouter(SportNewsModule sportNewsModule) {
        NavigationRouter navigationRouter = sportNewsModule.provideNavigationRouter();
        Preconditions.checkNotNull(navigationRouter, "Cannot return null from a non-@Nullable @Provides method");
        return navigationRouter;
    }

    @Override
    public NavigationRouter get() {
        return provideNavigationRouter(this.module);
    }
}
