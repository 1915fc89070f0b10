/*
 * Wraps one plain string value as a ValueMessage with no further fields.
 */
package app.events.actions

import app.bus.core.ValueMessage

class StubEvent(val value: String): ValueMessage()
