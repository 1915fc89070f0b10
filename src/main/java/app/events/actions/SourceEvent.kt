/*
 * Holds one source string as a ValueMessage; its shape matches SourceTrigger's exactly.
 */
package app.events.actions

import app.bus.core.ValueMessage

class SourceEvent(val source: String) : ValueMessage()
