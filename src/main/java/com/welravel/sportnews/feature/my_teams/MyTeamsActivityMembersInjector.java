/*
 * Static setters that fill MyTeamsActivity's injected fields from outside the class: the snackbar
 * tracker, the activity presenter (an EventManager) and the navigator. Each setter only assigns
 * its field.
 */
package com.welravel.sportnews.feature.my_teams;

import app.navigation.targets.LifecycleNavigator;
import app.sport.video.consent.events.EventManager;

public final class MyTeamsActivityMembersInjector {

	public static void injectSnackbarPresenter(MyTeamsActivity instance, ViewActionTracker snackbarPresenter) {
		instance.snackBarPresenter = snackbarPresenter;
	}

	public static void injectActivityPresenter(MyTeamsActivity instance, EventManager eventManager) {
		instance.presenter = eventManager;
	}

	public static void injectNavigator(MyTeamsActivity instance, LifecycleNavigator navigator) {
		instance.navigator = navigator;
	}
}
