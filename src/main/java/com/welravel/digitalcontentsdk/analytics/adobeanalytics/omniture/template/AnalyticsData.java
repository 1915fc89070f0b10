/*
 * Holds the parsed template as three scoped maps of shared values and an items map keyed by event
 * name, filled by Gson through the fields, since there are no setters.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import java.util.Map;

public class AnalyticsData {
	Map<String, Object> common;
	Map<String, Object> commonAction;
	Map<String, Object> commonState;
	Map<String, Object> items;

	public Map<String, Object> getCommon() {
		return common;
	}

	public Map<String, Object> getCommonAction() {
		return commonAction;
	}

	public Map<String, Object> getCommonState() {
		return commonState;
	}

	public Map<String, Object> getItems() {
		return items;
	}
}
