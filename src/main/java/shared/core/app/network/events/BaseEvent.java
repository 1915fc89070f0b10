package shared.core.app.network.events;

import app.bus.core.ValueMessage;

/**
 * Base of the network result events; post sends them on the app's event bus.
 */
public abstract class BaseEvent extends ValueMessage {
}
