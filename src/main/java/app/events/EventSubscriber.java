/*
 * Adds nothing to ValueMessage; only its class sets it apart from other messages.
 */
package app.events;

import app.bus.core.ValueMessage;

public class EventSubscriber extends ValueMessage {
}
