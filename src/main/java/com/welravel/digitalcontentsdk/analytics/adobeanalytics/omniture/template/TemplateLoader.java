/*
 * Reads a JSON analytics template into AnalyticsData and serves its maps with ${name} placeholders
 * filled from a VariableStore. load or loadFromAssets must run before getCommonData or
 * getItemData, which read data without a null check. Each getter copies the chosen map into a
 * sorted TreeMap and resolves only its String values, so lists, numbers, booleans and nested maps
 * pass through unchanged.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;

public class TemplateLoader {
	private Context context;
	private AnalyticsData data;

	public TemplateLoader(Context context) {
		this.context = context;
	}

	private Map<String, Object> resolveVariables(
		VariableStore variables,
		Map<String, Object> values
	) {
		Map<String, Object> result = new TreeMap<>();
		// A scope or item missing from the template yields an empty map rather than null, so
		// callers can putAll the result.
		if (values == null) return result;

		result.putAll(values);

		// Replace any variables in the value strings, eg ${moo}, with values from the variable store
		for (String key : result.keySet()) {
			Object value = result.get(key);

			if (value instanceof String) {
				try {
					value = variables.resolve(key, (String) value);
				}
				catch (UnresolvedVariableException e) {
					String name = e.getVariableName();
					String message = "Unable to resolve variable: " + name + " with value: " + value + "\n" + e.toString();
					Log.w("TemplateLoader", message);
					// On failure the entry is kept, holding the value the exception carries, and
					// only a warning is logged, so one bad placeholder does not stop the hit.
					value = e.getValue();
				}

				result.put(key, value);
			}
		}

		return result;
	}

	public void load(InputStream stream) {
		GsonBuilder gson_builder = new GsonBuilder();

		// Our own deserialiser to cope with the types in the values map
		gson_builder.registerTypeAdapter(Map.class, new MapDeserializer());

		Gson gson = gson_builder.create();
		// Bytes are decoded with the platform default charset.
		JsonReader reader = new JsonReader(new InputStreamReader(stream, Charset.defaultCharset()));
		data = gson.fromJson(reader, AnalyticsData.class);
	}

	public void loadFromAssets(String filename) throws IOException {
		AssetManager assets = context.getAssets();
		InputStream stream = assets.open(filename);
		try {
			load(stream);
		} finally {
			// Closing in finally releases the asset stream even when parsing throws.
			stream.close();
		}
	}

	public Map<String, Object> getCommonData(DataScope scope, VariableStore variables) {
		Map<String, Object> template;

		switch (scope) {
			case STATE:
				template = data.getCommonState();
				break;
			case ACTION:
				template = data.getCommonAction();
				break;
			default:
				template = data.getCommon();
				break;
		}

		return resolveVariables(variables, template);
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getItemData(String item, VariableStore variables) {
		// An unknown item name gives null, which resolveVariables turns into an empty map. An item
		// whose value is not a map throws ClassCastException.
		Map<String, Object> template = (Map<String, Object>) data.getItems().get(item);
		return resolveVariables(variables, template);
	}
}
