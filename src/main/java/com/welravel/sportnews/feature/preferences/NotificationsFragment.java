/*
 * Shows a page's notification settings as a RecyclerView list. The navigation element travels in
 * the arguments bundle from newInstance to onViewCreated, which injects dependencies, sets up the
 * list and asks the builder to load items; the builder answers through showItems. Pausing the
 * fragment calls the builder's onAction, so registration changes are sent when the user leaves.
 */
package com.welravel.sportnews.feature.preferences;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.preferences.notifications.NotificationItemsBuilder;
import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.ui.BaseFragment;

import app.di.FlavourComponentResolver;
import app.notifications.NotificationsAdapter;
import app.notifications.NotificationsView;
import app.notifications.deeplinking.FragmentInjector;
import app.notifications.deeplinking.PresenterModule;
import app.notifications.model.NotificationItem;

import de.sky.sportnews.R;

import java.util.List;

public class NotificationsFragment extends BaseFragment implements NotificationsView
{

	public static NotificationsFragment newInstance(NavigationElement navElement, Bundle bundle)
	{
		// Writes into the caller's bundle, which must not be null; onViewCreated reads the element
		// back under the same key.
		bundle.putSerializable("NAV_ELEMENT", navElement);
		NotificationsFragment fragment = new NotificationsFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@BindView(R.id.notification_recycler_view)
	RecyclerView recyclerView;

	NotificationsAdapter adapter;

	NotificationItemsBuilder presenter;

    protected NavigationViews navigator;

	private NavigationElement navElement;
	private PresenterModule injector;

	@Override
	public void showItems(List<? extends NotificationItem> notificationItems)
	{
		// Replaces the whole list and redraws every row, since no finer-grained change
		// notification is made.
		adapter.setItems(notificationItems);
		adapter.notifyDataSetChanged();
	}

	protected FragmentInjector getComponent()
	{
		// The module is created once and reused, but the component itself is resolved again on
		// each call.
		if (injector == null)
			injector = new PresenterModule(this);
		return FlavourComponentResolver.resolveComponent(requireContext().getApplicationContext()).newScoreBuilder(injector);
	}

	public void setupRecyclerView()
	{
		recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		recyclerView.setAdapter(adapter);
		// keep no recycled views of view types 0 and 1
		recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
		recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 0);
	}

	@Override
	public Context getViewContext()
	{
		return requireContext();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_notifications, container, false);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// After the superclass pause, the builder's onAction asks the push service to update its
		// registration.
		presenter.onAction();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Runs first because setupRecyclerView and loadNotifications read adapter and presenter,
		// which stay null until injection assigns them.
		getComponent().inject(this);
		navElement = (NavigationElement) getArguments().get("NAV_ELEMENT");
		setupRecyclerView();

		presenter.loadNotifications(navElement);
	}
}
