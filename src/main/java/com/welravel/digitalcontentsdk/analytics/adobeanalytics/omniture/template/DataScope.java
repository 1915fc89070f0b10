package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

/**
 * Nb. Page hierachy variables are handled differently.
 */
public enum DataScope {
	/**
	 * getCommonData treats any scope other than STATE and ACTION as COMMON.
	 */
	COMMON,   // Variables set for any hit type, overwritten by action and state.
	STATE,    // Variables set for state messsages.
	ACTION    // Variables set for action messages.
}
