package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Handles the storage and retrieval of variables used for Omniture templating.
 *
 * Variables are a name/value pair, each used for template replacement.
 *
 * Eg: setVariable("dayHourMinute", "Monday_04_36") will convert "${dayHourMinute}" in the template
 * to "Monday_04_36"
 */
public class VariableStore {
	/**
	 * Holds plain names without the ${ } wrapping. Values for these names are never lowercased.
	 */
	private Set<String> excludedKeys;
	private Map<String, Object> variables;
	private boolean lowercaseValues = false;

	public VariableStore(boolean lowercaseValues) {
		this(lowercaseValues, Collections.<String>emptySet());
	}

	public VariableStore(boolean lowercaseValues, Set<String> excludedKeys) {
		this.lowercaseValues = lowercaseValues;
		this.excludedKeys = excludedKeys;
		variables = new HashMap<>();
	}

	/**
	 * Stored under the token form, so "siteName" is kept as "${siteName}".
	 */
	private void putVariable(String name, String value) {
		if (lowercaseValues && !excludedKeys.contains(name)) {
			value = value != null ? value.toLowerCase() : null;
		}

		variables.put("${" + name + "}", value);
	}

	/**
	 * Entries are copied as they are. The other store's lowercasing has already been applied, and
	 * this store's settings are not applied again.
	 */
	public void putAll(VariableStore store) {
		variables.putAll(store.variables);
	}

	public void setVariable(String name, String value) {
		putVariable(name, value);
	}

	public void clear() {
		variables.clear();
	}

	public void removeVariable(String name) {
		variables.remove("${" + name + "}");
	}

	/**
	 * Loops through all the variables, replacing with values (assuming they're strings)
	 */
	public Object resolve(String key, String value) {
		// HashMap order is unspecified, so the order of substitution is not fixed.
		for (String variable : variables.keySet()) {
			Object variableValue = variables.get(variable);

			if (variableValue instanceof String) {
				value = value.replace(variable, (String) variableValue);
			}
			else {
				// Variable has inserted value, and isn't a simple replace
				if (value.contains(variable)) {
					return variableValue;
				}
			}
		}

		// If there are any unmapped tokens, throw an exception.
		if (value.contains("${") || value.contains("}")) {
			throw new UnresolvedVariableException(key, value);
		}

		return value;
	}
}
