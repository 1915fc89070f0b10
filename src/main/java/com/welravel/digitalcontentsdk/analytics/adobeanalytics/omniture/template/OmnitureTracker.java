package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import sdk.digital.core.analytics.R;
import app.analytics.events.BaseEvent;
import app.analytics.events.TrackableEvent;
import app.tracking.model.AnalyticsMessage;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class OmnitureTracker {
	protected Context context;
	protected TemplateLoader template;
	protected VariableStore variables;
	protected PageHierarchy pageHierarchy;

	/**
	 * @param context Android context.
	 * @param pageHierarchy Defines the data-model hierarchy used for reporting.
	 */
	public OmnitureTracker(
			Context context,
			TemplateLoader template,
			VariableStore variables,
			PageHierarchy pageHierarchy) {
		this.context = context;
		this.template = template;
		this.variables = variables;
		this.pageHierarchy = pageHierarchy;
	}

	/**
	 * Fills the variable store with the default variables.
	 */
	protected void populateVariables(VariableStore variables, AnalyticsMessage message) {
		// The tracker's shared store is cleared on every hit, so variables from an earlier track
		// call never carry over.
		variables.clear();

		variables.setVariable("osVersion", getOsVersion());
		variables.setVariable("appVersion", getAppVersion());
		variables.setVariable("countryCode", getCountryCode());
		variables.setVariable("orientation", isLandscape() ? "landscape" : "portrait");

		Calendar calendar = getCalendar();
		// %02d pads to two digits, so 5 becomes "05".
		variables.setVariable("dd", String.format(Locale.UK, "%02d", calendar.get(Calendar.DAY_OF_MONTH)));
		// Calendar.MONTH counts from 0, so the first month gives 0 + 1 = 1, written "01".
		variables.setVariable("mm", String.format(Locale.UK, "%02d", calendar.get(Calendar.MONTH) + 1));

		SimpleDateFormat dateFormat = new SimpleDateFormat("MMM", Locale.UK);
		variables.setVariable("mmm", dateFormat.format(calendar.getTime()));

		variables.setVariable("yyyy", Integer.toString(calendar.get(Calendar.YEAR)));

		String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.UK);
		variables.setVariable(
				"dayHourMinute",
				String.format(
						Locale.UK,
						"%s_%02d_%02d",
						dayName,
						calendar.get(Calendar.HOUR_OF_DAY),
						calendar.get(Calendar.MINUTE)
				)
		);

		variables.setVariable("siteName", pageHierarchy.getSiteName());
		variables.setVariable("path", pageHierarchy.getPath());
		variables.setVariable("subSection0", pageHierarchy.getSubSection0());
		variables.setVariable("subSection1", pageHierarchy.getSubSection1());
		variables.setVariable("subSection2", pageHierarchy.getSubSection2());
		variables.setVariable("subSection3", pageHierarchy.getSubSection3());

		addExtraVariables(variables, message);
	}

	/**
	 * Used to return the application version.
	 */
	protected String getAppVersion() {
		String result = null;

		try {
			PackageInfo packageInfo;
			PackageManager manager = context.getPackageManager();

			packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
			// Gives the text "label versionName (versionCode)". It stays null if the package can't
			// be found.
			result = String.format(
					Locale.UK,
					"%s %s (%d)",
					context.getApplicationInfo().loadLabel(context.getPackageManager()),
					packageInfo.versionName,
					packageInfo.versionCode
			);
		}
		catch (PackageManager.NameNotFoundException e) {
			// Nothing to do
		}

		return result;
	}

	/**
	 * Used to return the calendar object.
	 */
	protected Calendar getCalendar() {
		return Calendar.getInstance();
	}

	/**
	 * Returns the country code of the default locale.
	 */
	protected String getCountryCode() {
		return Locale.getDefault().getCountry();
	}

	/**
	 * Returns the operating system version.
	 */
	protected String getOsVersion() {
		return "Android " + Build.VERSION.RELEASE;
	}

	/**
	 * Returns true if the client is landscape, false otherwise.
	 */
	protected boolean isLandscape() {
		boolean isTablet = context.getResources().getBoolean(R.bool.is_tablet_screen_size);
		return isTablet;
	}

	/**
	 * Loads the Omniture template
	 */
	public void loadTemplate(String name) throws IOException {
		template.loadFromAssets(name);
	}

	/**
	 * Merges the common and item data and hands the result to the message.
	 *
	 * @param message Represents the event being logged.
	 * @param commonData The common variables.
	 * @param itemData The variables associated with the event type, which override the common ones.
	 */
	public void sendHit(AnalyticsMessage message, Map<String, Object> commonData,
			Map<String, Object> itemData) {
		// Item data is put last, so it wins over common data for equal keys.
		Map<String, Object> values = new HashMap<>();
		values.putAll(commonData);
		values.putAll(itemData);

		// The pruning runs after the merge, so it also removes these keys when they come from item
		// data.
		if (message instanceof BaseEvent) {
			// Prune any page-view specific values we might have inherited
			values.remove("subSection0");
			values.remove("subSection1");
			values.remove("subSection2");
			values.remove("subSection3");
			values.remove("pageContent");
			values.remove("pageName");
		}

		// Drop entries whose value is null
		removeNullValues(values);

		message.setContextData(values);
	}

	/**
	 * Entries are removed through the iterator because removing from the map during the loop would
	 * throw ConcurrentModificationException.
	 */
	public void removeNullValues(Map<String, Object> map) {
		for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
			String key = iterator.next();

			if (map.get(key) == null) {
				iterator.remove();
			}
		}
	}

	/**
	 * Logs an event using the provided key, with an optional set of variables that override the
	 * default variables of the event being logged.
	 *
	 * Replaces variables (of the format ${xyz}) with the values stored in the variable store
	 *
	 * @param key Indicates the name of which event we are logging.
	 * @param eventVariables The variables that we will use to override the default variables of this
	 * event being logged.
	 * @param message Represents the event being logged.
	 */
	public void track(String key, VariableStore eventVariables, AnalyticsMessage message) {
		Map<String, Object> common;
		Map<String, Object> item;

		// Populate default variables
		populateVariables(variables, message);

		// Load in the common variables
		common = template.getCommonData(DataScope.COMMON, variables);

		if (message instanceof TrackableEvent) {
			// Page tracking events need a different treatment for their variables
			Map<String, Object> state = template.getCommonData(DataScope.STATE, variables);

			// Set the event level context data
			common.putAll(pageHierarchy.getContextData());

			// Add state data, which overrides the page hierarchy context data
			common.putAll(state);
		}
		else if (message instanceof BaseEvent) {
			// User event tracking
			Map<String, Object> action = template.getCommonData(DataScope.ACTION, variables);
			common.putAll(action);
		}

		// We now add in the custom variables from the track method, which overrides the existing
		// variables
		variables.putAll(eventVariables);

		// Load in the item variables
		item = template.getItemData(key, variables);

		// Send the hit
		sendHit(message, common, item);
	}

	/**
	 * Override this to add extra variables
	 */
	public void addExtraVariables(VariableStore variableStore, AnalyticsMessage message) {
	}
}
