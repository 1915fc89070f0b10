package com.welravel.sportnews.feature.my_teams;

import app.sport.video.consent.events.EventManager;

import h.b;

public final class MyTeamsActivityMembersInjector implements b<MyTeamsActivity> {

	/**
	 * Writes the field directly, so it must stay visible within this package.
	 */
	public static void injectSnackbarPresenter(MyTeamsActivity instance, ViewActionTracker snackbarPresenter) {
		instance.viewActionTracker = snackbarPresenter;
	}

	public static void injectActivityPresenter(MyTeamsActivity instance, EventManager eventManager) {
		instance.eventManager = eventManager;
	}
}
