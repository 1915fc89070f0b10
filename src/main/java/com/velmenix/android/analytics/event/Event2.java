/*
 * Collects the fields of one analytics event into a JSONObject. A constructor stamps the sequence
 * number, the current time formatted by UrlUtils.formatDate, and the event name. The setters and
 * put methods then add playback or custom fields. Each put catches JSONException, logs it through
 * Logger and carries on, so a key that failed is simply absent. getJson hands out the internal
 * object itself, so setters called afterwards still change what the caller holds.
 */
package com.velmenix.android.analytics.event;

import com.velmenix.android.UrlUtils;
import com.velmenix.android.collection.Logger;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Event2 {
	private static final String LOG_TAG = "a";

	private JSONObject json = new JSONObject();

	public JSONObject getJson() {
		return json;
	}

	public Event2(String eventName, int sequenceNum) {
		try {
			json.put("sequenceNum", sequenceNum);
			json.put("time", UrlUtils.formatDate(new Date()));
			json.put("eventName", eventName);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event constructor: " + e.getMessage());
		}
	}

	public void setAutoPlay(boolean b) {
		try {
			json.put("isAutoPlay", b);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setAutoPlay : " + e.getMessage());
		}
	}

	/**
	 * Like every put here, this replaces any value already under the key, so putInt or putString
	 * with "sequenceNum" or "eventName" overwrites what the constructor stored.
	 */
	public void putInt(String key, int value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setCustomEventName : " + e.getMessage());
		}
	}

	public void putString(String key, String str) {
		try {
			json.put(key, str);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setCustomEventName : " + e.getMessage());
		}
	}

	public void putBoolean(String key, boolean bool) {
		try {
			json.put(key, bool);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setCustomEventName : " + e.getMessage());
		}
	}

	/**
	 * The value is stored under the key endMille. setStartMillis likewise uses startMille, while
	 * the other millisecond setters use keys ending in Millis.
	 */
	public void setEndMillis(int millis) {
		try {
			json.put("endMille", millis);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setEndMille : " + e.getMessage());
		}
	}

	public void setFromMillis(int millis) {
		try {
			json.put("fromMillis", millis);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setFromMillis : " + e.getMessage());
		}
	}

	public void setPercent(int percent) {
		try {
			json.put("percent", percent);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setPercent : " + e.getMessage());
		}
	}

	public void setPlayheadPositionMillis(int millis) {
		try {
			json.put("playheadPositionMillis", millis);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setPlayheadPositionMillis : " + e.getMessage());
		}
	}

	public void setStartMillis(int millis) {
		try {
			json.put("startMille", millis);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setStartMille : " + e.getMessage());
		}
	}

	public void setTimePlayedMillis(int millis) {
		try {
			json.put("timePlayedMillis", millis);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setTimePlayedMillis : " + e.getMessage());
		}
	}

	public void setToMillis(int millis) {
		try {
			json.put("toMillis", millis);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event.setToMillis : " + e.getMessage());
		}
	}

	/**
	 * Marks the event as custom: eventName becomes the literal "custom", and the caller's
	 * eventName is stored twice, under the key named by customEventName and under
	 * "customEventName". For example, ("share", "label", 3) yields sequenceNum 3, the time,
	 * eventName custom, label share and customEventName share. The puts run in order, so passing
	 * "eventName" as customEventName replaces custom with the caller's name.
	 */
	public Event2(String eventName, String customEventName, int sequenceNum) {
		try {
			json.put("sequenceNum", sequenceNum);
			json.put("time", UrlUtils.formatDate(new Date()));
			json.put("eventName", "custom");
			json.put(customEventName, eventName);
			json.put("customEventName", eventName);
		} catch (JSONException e) {
			Logger.logError(LOG_TAG, "error in Event constructor: " + e.getMessage());
		}
	}
}
