/*
 * Static helper that forwards all eleven dependencies, unchanged and in the same order, to
 * MyTeamsFragmentModule.providePresenterForTeams and returns the presenter it builds. It throws
 * with the quoted message if the module returns null.
 */
package com.welravel.sportnews.feature.my_teams.di;

import dagger.internal.Preconditions;

import app.bus.core.EventBusWrapper;
import app.sport.video.consent.PushNotificationManager;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.MyTeamsPresenter2;
import com.welravel.sportnews.feature.my_teams.MyTeamsView;
import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi;
import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.utils.ConnectivityChecker;

import io.reactivex.Scheduler;

import java.util.ArrayDeque;

public final class PresenterFactory {

    /**
     * The two Scheduler parameters share one type, so ioScheduler must come before mainScheduler
     * at the call site; swapping them would still compile but would hand each one to the other's
     * role inside the presenter.
     */
    public static MyTeamsPresenter2 providePresenterForTeams(
            MyTeamsFragmentModule module,
            MyTeamsView teamsView,
            FlavourUserTeams teams,
            ArrayDeque<BaseFollowedItem> followedItems,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            MyTeamsApi teamsApi,
            ConnectivityChecker connectivityChecker,
            EventBusWrapper eventBusWrapper,
            PushNotificationManager PushNotificationManager,
            JwtLoginSession loginSession,
            NavigationViews navigationViews
    ) {
        // The module method is protected and can be overridden, so a subclass may supply its own
        // presenter; the null check applies to whatever it returns.
        return Preconditions.checkNotNull(module.providePresenterForTeams(
                teamsView,
                teams,
                followedItems,
                ioScheduler,
                mainScheduler,
                teamsApi,
                connectivityChecker,
                eventBusWrapper,
                PushNotificationManager,
                loginSession,
                navigationViews
        ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
