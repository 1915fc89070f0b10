/*
 * Static setters that fill the fragment's package-private navigator, adapter and presenter fields;
 * adapter and presenter must be set before onViewCreated, which uses both.
 */
package com.welravel.sportnews.feature.preferences;

import com.welravel.sportnews.navigation.NavigationViews;

import app.notifications.NotificationsAdapter;
import com.welravel.sportnews.feature.preferences.notifications.NotificationItemsBuilder;

public final class NotificationsFragmentMembersInjector
{
	public static void injectNavigator(NotificationsFragment instance, NavigationViews navigator)
	{
		instance.navigator = navigator;
	}

	public static void injectAdapter(NotificationsFragment instance, NotificationsAdapter adapter)
	{
		instance.adapter = adapter;
	}

	public static void injectPresenter(NotificationsFragment instance, NotificationItemsBuilder presenter)
	{
		instance.presenter = presenter;
	}
}
