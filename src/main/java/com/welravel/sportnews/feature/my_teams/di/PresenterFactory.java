package com.welravel.sportnews.feature.my_teams.di;

import app.bus.core.EventBusWrapper;
import app.sport.video.consent.PushNotificationManager;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.MyTeamsPresenterContract;
import com.welravel.sportnews.feature.my_teams.MyTeamsView;
import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi;
import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.utils.ConnectivityChecker;

import j.a.l_2;

import java.util.ArrayDeque;

/**
 * Builds the fragment's presenter by forwarding every dependency to MyTeamsFragmentModule.
 */
public final class PresenterFactory implements h.c.d_2<MyTeamsPresenterContract> {

    /**
     * The parameter order must stay aligned with providePresenterForTeams. The two schedulers have
     * the same type, so a swap would not be caught by the compiler. The message passed alongside
     * states that this provider must not yield null.
     */
    public static MyTeamsPresenterContract providePresenterForTeams(
            MyTeamsFragmentModule module,
            MyTeamsView teamsView,
            FlavourUserTeams teams,
            ArrayDeque<BaseFollowedItem> followedItems,
            l_2 ioScheduler,
            l_2 mainScheduler,
            MyTeamsApi teamsApi,
            ConnectivityChecker connectivityChecker,
            EventBusWrapper eventBusWrapper,
            PushNotificationManager PushNotificationManager,
            JwtLoginSession loginSession,
            NavigationViews navigationViews
    ) {
        return h.c.f_2.c(module.providePresenterForTeams(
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
