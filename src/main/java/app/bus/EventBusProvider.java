/*
 * Static access point that returns whatever bus wrapper EventBusRegistry currently holds.
 */
package app.bus;

import app.bus.core.EventBusRegistry;
import app.bus.core.EventBusWrapper;

public final class EventBusProvider {

    /**
     * Gets the event bus.
     */
    public static EventBusWrapper getBus() {
        return EventBusRegistry.getWrapper();
    }

}
