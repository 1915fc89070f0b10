package app.analytics.privacy;

import java.util.Map;

/**
 * Checks context data before AnalyticsEventHandler sends it as an audience signal: each entry is a
 * trait, so it needs a non-empty name and a plain value (text, number or flag). Null data passes;
 * PrivacyOptInManager skips it.
 */
public class SignalSender {

    public void validate(Map<String, Object> contextData) {
        if (contextData == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : contextData.entrySet()) {
            if (entry.getKey() == null || entry.getKey().isEmpty()) {
                throw new IllegalArgumentException("Signal data has an entry without a name");
            }
            Object value = entry.getValue();
            if (!(value instanceof String || value instanceof Number || value instanceof Boolean)) {
                throw new IllegalArgumentException("Signal data " + entry.getKey() + " is not a plain value: " + value);
            }
        }
    }
}
