/*
 * Base for bus messages that carry a mutable String-to-String value map. post and postSticky send
 * the message itself through whichever wrapper EventBusRegistry holds at call time.
 */
package app.bus.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ValueMessage {
    private Map<String, String> values = new HashMap<>();

    public boolean containsValue(String key) {
        return values.containsKey(key);
    }

    public String getValue(String key) {
        return values.get(key);
    }

    /**
     * Returns the live map, so a caller's changes alter this message.
     */
    public Map<String, String> getValues() {
        return values;
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public String logMessage() {
        // Built from toString, so subclasses that override it change this log text.
        return String.format("Event: %s", toString());
    }

    public void post() {
        EventBusRegistry.getWrapper().post(this);
    }

    public void postSticky() {
        EventBusRegistry.getWrapper().postSticky(this);
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
