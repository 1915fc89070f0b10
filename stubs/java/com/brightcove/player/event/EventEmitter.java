// Stand-in for the Brightcove player SDK's event emitter (com.brightcove.player.event; the SDK is
// not served): listeners by event type ("*" hears every type), each with the token on() returns;
// a request is emitted with its requester, and respond() hands the filled event back to it.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private final Map<Integer, String> typesByToken = new LinkedHashMap<>();
    private final Map<Integer, EventListener> listenersByToken = new LinkedHashMap<>();
    private int nextToken = 1;

    public int on(String type, EventListener listener) {
        int token = nextToken++;
        typesByToken.put(token, type);
        listenersByToken.put(token, listener);
        return token;
    }

    public void off(String type, int token) {
        if (type != null && type.equals(typesByToken.get(token))) {
            typesByToken.remove(token);
            listenersByToken.remove(token);
        }
    }

    public void emit(String type) {
        emit(type, null);
    }

    public void emit(String type, Map<String, Object> properties) {
        dispatch(new Event(type, properties));
    }

    /** Emits an event whose answer (respond) goes back to the requester. */
    public void request(String type, Map<String, Object> properties, EventListener requester) {
        Event event = new Event(type, properties);
        event.requester = requester;
        dispatch(event);
    }

    /** Hands a request a listener has filled in back to its requester. */
    public void respond(Event event) {
        if (event.requester != null) {
            event.requester.processEvent(event);
        }
    }

    private void dispatch(Event event) {
        List<Map.Entry<Integer, EventListener>> listeners = new ArrayList<>(listenersByToken.entrySet());
        for (Map.Entry<Integer, EventListener> entry : listeners) {
            String type = typesByToken.get(entry.getKey());
            if (type == null) {
                continue;
            }
            if (type.equals(event.getType()) || "*".equals(type)) {
                entry.getValue().processEvent(event);
                if (event.isPropagationStopped()) {
                    return;
                }
            }
        }
    }
}
