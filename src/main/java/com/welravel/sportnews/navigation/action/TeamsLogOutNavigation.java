package com.welravel.sportnews.navigation.action;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.login.LoginSession;
import com.welravel.sportnews.feature.login.messages.auth.LoggedOutEvent;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;

import app.bus.core.EventBusWrapper;
import app.navigation.targets.Navigator;
import app.sport.video.consent.PushNotificationManager;
import app.sport.video.consent.events.EventManager;

/**
 * Logout that also posts a LoggedOutEvent and removes restricted notifications for the element's
 * parent.
 */
public class TeamsLogOutNavigation extends LogOutNavigation {
    private final LoginSession login2;
    private final PushNotificationManager notifications;
    private final FlavourUserTeams userTeams;

    public TeamsLogOutNavigation(LoginSession login2, EventManager session, PushNotificationManager notifications,
            FlavourUserTeams userTeams, EventBusWrapper storage) {
        super(login2, session, storage);
        this.login2 = login2;
        this.notifications = notifications;
        this.userTeams = userTeams;
    }

    @Override
    public boolean execute(Navigator navigator, NavigationElement data) {
        // The base logout runs first, so the notification cleanup happens after the session is
        // cleared and the user is logged out.
        super.execute(navigator, data);
        userTeams.removeRestrictedNotifications(data.getParent(), notifications);

        return true;
    }

    @Override
    protected void clearSession() {
        super.clearSession();
        // This is posted inside clearSession, so it fires before login.logOut() in the base
        // execute.
        new LoggedOutEvent(login2).post();
    }
}
