/*
 * Concrete map message whose toString prints the wrapped data under a DMPMessage label, which
 * logMessage also uses.
 */
package app.tracking.model;

import app.bus.message.MapMessage;

import java.util.Map;

public class DmpMessage extends MapMessage {
    public DmpMessage(Map<String, Object> data) {
        super(data);
    }

    @Override
    public String toString() {
        return "DMPMessage{" +
                "data=" + getData() +
                '}';
    }
}
