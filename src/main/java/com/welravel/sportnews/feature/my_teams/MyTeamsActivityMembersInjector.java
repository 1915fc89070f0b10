package com.welravel.sportnews.feature.my_teams;

import app.sport.video.consent.events.EventManager;

public final class MyTeamsActivityMembersInjector {

	/**
	 * Writes the field directly, so it must stay visible within this package.
	 */
	public static void injectSnackbarPresenter(MyTeamsActivity instance, ViewActionTracker snackbarPresenter) {
		instance.snackBarPresenter = snackbarPresenter;
	}

	public static void injectActivityPresenter(MyTeamsActivity instance, EventManager eventManager) {
		instance.presenter = eventManager;
	}
}
