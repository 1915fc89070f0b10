/*
 * Provides the ViewActionTracker for My Teams by building a ManageTeamsSnackbarPresenter from the
 * event bus, navigation router and navigation views. MyTeamsPresenterFactory calls it and
 * null-checks the result.
 */
package com.welravel.sportnews.feature.my_teams.di;

import app.bus.core.EventBusWrapper;

import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.feature.my_teams.ManageTeamsSnackbarPresenter;
import com.welravel.sportnews.feature.my_teams.ViewActionTracker;
import com.welravel.sportnews.navigation.NavigationViews;

public class MyTeamsModule {

    public ViewActionTracker providePresenter(EventBusWrapper eventBus, NavigationRouter router, NavigationViews views) {
        return new ManageTeamsSnackbarPresenter(eventBus, router, views);
    }
}
