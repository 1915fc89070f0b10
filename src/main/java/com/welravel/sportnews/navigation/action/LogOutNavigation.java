/*
 * Runs the "logOut" command: it first clears session-side state and then ends the login session,
 * and it always reports the command as handled. Subclasses extend the clearing step by overriding
 * the clearSession hook.
 */
package com.welravel.sportnews.navigation.action;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.login.JwtLoginSession;

import app.bus.core.EventBusWrapper;
import nav.executor.CommandExecutor;
import app.navigation.targets.Navigator;
import app.sport.video.consent.events.EventManager;
import app.events.StickyEventPoster;

public class LogOutNavigation implements CommandExecutor {

    protected final JwtLoginSession login;
    protected final EventBusWrapper storage;
    protected final EventManager session;

    public LogOutNavigation(final JwtLoginSession login, final EventManager session, final EventBusWrapper storage) {

        this.login = login;
        this.session = session;
        this.storage = storage;
    }

    @Override
    public boolean execute(final Navigator navigator, final NavigationElement data) {
        clearSession();
        login.logOut();

        return true;
    }

    /**
     * Removes the sticky event stored under StickyEventPoster from the event bus, then resets the
     * event manager. In execute this runs before login.logOut().
     */
    protected void clearSession() {
        storage.removeStickyEvent(StickyEventPoster.class);
        session.reset();
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getType() {
        return "logOut";
    }
}
