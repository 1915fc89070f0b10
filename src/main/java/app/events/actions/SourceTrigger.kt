/*
 * Holds one source string as a ValueMessage, shaped the same as SourceEvent.
 */
package app.events.actions

import app.bus.core.ValueMessage

class SourceTrigger(val source: String): ValueMessage()
