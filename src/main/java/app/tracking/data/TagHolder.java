/*
 * Holds a mutable tag map that AnalyticsMessage.addTags copies into a message's tags.
 */
package app.tracking.data;

import java.util.HashMap;
import java.util.Map;

public class TagHolder {
    private Map<String, Object> tags = new HashMap<>();

    public Map<String, Object> getTags() {
        return tags;
    }
}
