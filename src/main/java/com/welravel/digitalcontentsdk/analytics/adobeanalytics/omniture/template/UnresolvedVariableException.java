package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

/**
 * A template value still holds a ${name} token after every variable was substituted. It names the
 * template key and keeps the value as far as it was resolved, which TemplateLoader uses instead.
 */
public class UnresolvedVariableException extends RuntimeException {
	private final String variableName;
	private final String value;

	public UnresolvedVariableException(String variableName, String value) {
		super("Unresolved variable in " + variableName + ": " + value);
		this.variableName = variableName;
		this.value = value;
	}

	public String getVariableName() {
		return variableName;
	}

	public String getValue() {
		return value;
	}
}
