/*
 * Base for messages wrapping a caller-supplied Object map, kept by reference and returned as is.
 */
package app.bus.message;

import app.bus.core.ValueMessage;

import java.util.Map;

public abstract class MapMessage extends ValueMessage {
    private Map<String, Object> data;

    public MapMessage(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }

}
