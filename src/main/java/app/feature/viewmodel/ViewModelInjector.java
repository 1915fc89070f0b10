/*
 * Assigns the click listener and view-model factory to SportListFragment fields;
 * DaggerFeatureComponent calls both on each injection.
 */
package app.feature.viewmodel;

import sport.api.SportClickListener;
import app.viewmodel.factory.MapViewModelFactory;

public final class ViewModelInjector {

	public static void injectService(SportListFragment instance, SportClickListener service) {
		instance.sportClickListener = service;
	}

	public static void injectTracker(SportListFragment instance, MapViewModelFactory tracker) {
		instance.viewModelFactory = tracker;
	}
}
