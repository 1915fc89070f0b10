// Stand-in for the Brightcove player SDK's AbstractComponent (the SDK is not served): a component
// bound to the player's event emitter; addListener registers on it and keeps the token.
package com.brightcove.player.event;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractComponent implements Component {
    protected final EventEmitter eventEmitter;
    private final Class<? extends Component> componentClass;
    private final Map<Integer, String> listenerTokens = new LinkedHashMap<>();

    public AbstractComponent(EventEmitter eventEmitter, Class<? extends Component> componentClass) {
        this.eventEmitter = eventEmitter;
        this.componentClass = componentClass;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public int addListener(String eventType, EventListener listener) {
        int token = eventEmitter.on(eventType, listener);
        listenerTokens.put(token, eventType);
        return token;
    }

    /**
     * Removes every listener this component added.
     */
    public void removeListeners() {
        for (Map.Entry<Integer, String> entry : listenerTokens.entrySet()) {
            eventEmitter.off(entry.getValue(), entry.getKey());
        }
        listenerTokens.clear();
    }
}
