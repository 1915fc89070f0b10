// Stand-in for the Brightcove player SDK's event (com.brightcove.player.event.Event; the SDK is not
// served): a type and a property map that listeners read and may mark as handled; a request also
// carries its requester, who gets the answer.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public final Map<String, Object> properties;
    private final String type;
    EventListener requester;
    private boolean defaultPrevented;
    private boolean propagationStopped;

    public Event(String type) {
        this(type, null);
    }

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties != null ? new HashMap<>(properties) : new HashMap<>();
    }

    public String getType() {
        return type;
    }

    /** The property as an int; 0 when absent or not a number. */
    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void preventDefault() {
        defaultPrevented = true;
    }

    public boolean isDefaultPrevented() {
        return defaultPrevented;
    }

    public void stopPropagation() {
        propagationStopped = true;
    }

    public boolean isPropagationStopped() {
        return propagationStopped;
    }
}
