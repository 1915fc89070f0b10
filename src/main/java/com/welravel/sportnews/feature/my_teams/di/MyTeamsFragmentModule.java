/*
 * Supplies what the My Teams screen uses: the view, an empty deque of followed items, a
 * LinearLayoutManager, an adapter and a presenter. Each is built from the MyTeamsView given to the
 * constructor or from method arguments. The static factory classes in this package call these
 * methods and null-check what they return.
 */
package com.welravel.sportnews.feature.my_teams.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.core.EventBusWrapper;
import app.sport.video.consent.PushNotificationManager;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.MyTeamsAdapter;
import com.welravel.sportnews.feature.my_teams.MyTeamsPresenter;
import com.welravel.sportnews.feature.my_teams.MyTeamsPresenter2;
import com.welravel.sportnews.feature.my_teams.MyTeamsView;
import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi;
import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.my_teams.view_holders.ViewHolderFactory;
import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.utils.ConnectivityChecker;

import io.reactivex.Scheduler;

import java.util.ArrayDeque;

public class MyTeamsFragmentModule {

    public final MyTeamsView view;

    public MyTeamsFragmentModule(MyTeamsView view, NavigationElement node) {
        this.view = view;
    }

    /**
     * Returns a new deque on each call, so separate callers get independent collections.
     */
    protected ArrayDeque<BaseFollowedItem> provideFollowedItems() {
        return new ArrayDeque<>();
    }

    MyTeamsView provideView() {
        return view;
    }

    protected LinearLayoutManager provideLayoutManager() {
        // Overriding getExtraLayoutSpace makes the list lay out an extra 1000 pixels beyond the
        // visible area, so off-screen rows are prepared before they scroll in.
        return new LinearLayoutManager(view.getContext()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 1000;
            }
        };
    }

    /**
     * Passes the module's own view field rather than a parameter, so the adapter always gets the
     * view this module was constructed with.
     */
    protected MyTeamsAdapter provideAdapter(ViewHolderFactory viewHolderFactory, FlavourUserTeams userTeams) {
        return new MyTeamsAdapter(view, viewHolderFactory, userTeams);
    }

    /**
     * Declared to return MyTeamsPresenter2 but builds a MyTeamsPresenter, passing every argument
     * through in the same order. The teamsView argument is used here, not the module's view field.
     */
    protected MyTeamsPresenter2 providePresenterForTeams(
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
        return new MyTeamsPresenter(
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
        );
    }
}
