package com.welravel.sportnews.application;

import com.welravel.navigation.NavigationRouter;

/**
 * It's a contract for modules that need to be initialized during application starting.
 */
public abstract class AppInitializer {

	/**
	 * Start a component.
	 */
	public abstract void start(SkySportsApplication application);


    /**
     *	Registers a component at supplied router
     */
    public abstract void bindNavigation(NavigationRouter router);

	/**
	 * Stops a component.
	 */
	public abstract void stop();
}
