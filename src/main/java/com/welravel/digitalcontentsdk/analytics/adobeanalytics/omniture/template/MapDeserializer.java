/*
 * Turns a JSON object into a HashMap of plain Java values. Arrays and nested objects are handed
 * back to the context as List and Map, booleans and strings are copied, numbers are parsed, and
 * JSON nulls become null entries.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MapDeserializer implements JsonDeserializer<Map<String, Object>> {
	@Override
	public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		HashMap<String, Object> result = new HashMap<>();

		// getAsJsonObject throws when the element is not an object, so a top-level array or
		// primitive fails the whole parse.
		Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();
		for (Map.Entry<String, JsonElement> entry : entries) {
			String key = entry.getKey();
			JsonElement value = entry.getValue();

			if (value.isJsonArray()) {
				result.put(key, context.deserialize(value, List.class));
			}
			else if (value.isJsonPrimitive()) {
				JsonPrimitive primitive = value.getAsJsonPrimitive();
				if (primitive.isBoolean()) {
					result.put(key, primitive.getAsBoolean());
				}
				else if (primitive.isString()) {
					result.put(key, primitive.getAsString());
				}
				else if (primitive.isNumber()) {
					// Numbers are parsed with a locale-independent format; a value is only stored
					// when its whole text parses as a number.
					ParsePosition position = new ParsePosition(0);
					String value_string = value.getAsString();
					try {
						Number value_number = NumberFormat.getInstance(Locale.ROOT).parse(value_string, position);
						// Both checks are needed: errorIndex stays -1 on success, and the index
						// must reach the end, so "12abc" (parsed to 12, stopping at index 2) is
						// dropped rather than stored as 12. A whole value such as "3" is stored as
						// a Long, and "1.5" as a Double.
						if (position.getErrorIndex() < 0 && value_string.length() == position.getIndex()) {
							result.put(key, value_number);
						}
					}
					catch (Exception e) {
						// Unparseable numbers are skipped
					}
				}
				else {
					result.put(key, null);
				}
			}
			else if (value.isJsonObject()) {
				result.put(key, context.deserialize(value, Map.class));
			}
			else if (value.isJsonNull()) {
				result.put(key, null);
			}
		}

		return result;
	}
}
