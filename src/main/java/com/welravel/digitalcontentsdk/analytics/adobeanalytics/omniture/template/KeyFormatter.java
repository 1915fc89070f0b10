/*
 * Lowercases a key and turns colons into hyphens: "A:B" becomes "a-b".
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

public class KeyFormatter {
	public static String normalize(String key) {
		return key != null ? key.toLowerCase().replace(":", "-") : key;
	}
}
