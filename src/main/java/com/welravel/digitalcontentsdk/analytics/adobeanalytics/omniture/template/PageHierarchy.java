/*
 * Keeps the current page position as a site name plus an ordered list of section names, and
 * exposes them as single sections and as a colon-joined path. load replaces the context data and
 * rebuilds the list from up to four subSection keys. addSection and clearSections edit the list
 * directly, so it can hold more than four entries.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageHierarchy {
	private List<String> sections = new ArrayList<>();
	private Map<String, Object> contextData = new HashMap<>();
	private String siteName;

	/**
	 * Starts from the site name and appends each non-null section after a colon. With siteName
	 * "shop" and sections [null, "men", "shoes"] the result is "shop:men:shoes". With no site
	 * name, the first non-null section starts the string, and with neither the result is null.
	 */
	private String joinSections(int sectionFrom, int sectionTo) {
		String result = siteName;

		for (int i = sectionFrom; i < sectionTo; i++) {
			if (sections.get(i) != null) {
				if (result == null) {
					result = sections.get(i);
				}
				else {
					result = result + ":" + sections.get(i);
				}
			}
		}

		return result;
	}

	private String getSection(int index) {
		String result = null;

		// An index past the end yields null instead of throwing, so getSubSection3 returns null
		// when fewer than four sections exist.
		if (sections.size() > index) {
			result = sections.get(index);
		}

		return result;
	}

	public PageHierarchy addSection(String section) {
		sections.add(section);

		return this;
	}

	public PageHierarchy clearSections() {
		sections.clear();

		return this;
	}

	public Map<String, Object> getContextData() {
		return contextData;
	}

	public String getPath() {
		return joinSections(0, sections.size());
	}

	public String getSiteName() {
		return siteName;
	}

	public String getSubSection0() {
		return getSection(0);
	}

	public String getSubSection1() {
		return getSection(1);
	}

	public String getSubSection2() {
		return getSection(2);
	}

	public String getSubSection3() {
		return getSection(3);
	}

	public void load(Map<String, Object> data) {
		// Copies the map, so later edits by the caller do not reach contextData.
		contextData = new HashMap<>(data);

		clearSections();

		if (contextData.containsKey("subSection0")) {
			// The hook runs after clearSections but before the first add, so an override sees an
			// empty list. Any non-String value here throws ClassCastException.
			onSubSection0((String) contextData.get("subSection0"));
			addSection((String) contextData.get("subSection0"));
		}

		// A missing key adds nothing, so later sections shift down: with only subSection0 and
		// subSection2, getSubSection1 returns the subSection2 value.
		if (contextData.containsKey("subSection1")) {
			addSection((String) contextData.get("subSection1"));
		}

		if (contextData.containsKey("subSection2")) {
			addSection((String) contextData.get("subSection2"));
		}

		if (contextData.containsKey("subSection3")) {
			addSection((String) contextData.get("subSection3"));
		}
	}

	public void onSubSection0(String subSection0) {
		// Override this
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
}
