/*
 * Wraps one action string in a ValueMessage, so it can be handled as a single message value.
 */
package app.events.actions

import app.bus.core.ValueMessage

class ActionPayload(val action: String): ValueMessage()
