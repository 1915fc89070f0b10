/*
 * Base for messages stamped with their creation time and carrying a key-sorted tag map.
 */
package app.bus.message;

import app.bus.core.ValueMessage;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public abstract class TimedMessage extends ValueMessage {
    private Date timestamp = new Date();
    /**
     * TreeMap keeps tags in key order and throws on null keys passed to addTags.
     */
    private Map<String, Object> tags = new TreeMap<>();

    public void addTags(Map<String, Object> moreTags) {
        tags.putAll(moreTags);
    }

    public Map<String, Object> getTags() {
        return tags;
    }

    public Date getTimestamp() {
        return timestamp;
    }

}
