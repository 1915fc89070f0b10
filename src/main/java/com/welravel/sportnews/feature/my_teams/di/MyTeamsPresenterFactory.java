/*
 * Dagger Factory that produces a ViewActionTracker on demand. It holds a MyTeamsModule and three
 * providers. Each get() pulls current values from the providers and passes them to
 * MyTeamsModule.providePresenter through providePresenterInstance, which throws with the quoted
 * message if the module returns null.
 */
package com.welravel.sportnews.feature.my_teams.di;

import app.bus.core.EventBusWrapper;

import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.feature.my_teams.ViewActionTracker;
import com.welravel.sportnews.navigation.NavigationViews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTeamsPresenterFactory implements Factory<ViewActionTracker> {

    private final MyTeamsModule module;

    private final Provider<EventBusWrapper> service;

    private final Provider<NavigationRouter> navigator;

    /**
     * Despite its name, this supplies the NavigationViews argument; the NavigationRouter comes
     * from navigator.
     */
    private final Provider<NavigationViews> router;

    public MyTeamsPresenterFactory(MyTeamsModule module, Provider<EventBusWrapper> service, Provider<NavigationRouter> navigator, Provider<NavigationViews> router) {
        this.module = module;
        this.service = service;
        this.navigator = navigator;
        this.router = router;
    }

    public static MyTeamsPresenterFactory create(MyTeamsModule module, Provider<EventBusWrapper> service, Provider<NavigationRouter> navigator, Provider<NavigationViews> router) {
        return new MyTeamsPresenterFactory(module, service, navigator, router);
    }

    public static ViewActionTracker providePresenterInstance(MyTeamsModule module, EventBusWrapper service, NavigationRouter navigator, NavigationViews router) {
        return Preconditions.checkNotNull(module.providePresenter(service, navigator, router), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Every call builds a new ManageTeamsSnackbarPresenter, because the module creates one per
     * call and this factory caches nothing.
     */
    @Override
    public ViewActionTracker get() {
        return providePresenterInstance(module, service.get(), navigator.get(), router.get());
    }
}
