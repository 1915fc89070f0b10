/*
 * Wraps one event title string in a ValueMessage, carried as its only field.
 */
package app.events.actions

import app.bus.core.ValueMessage

class EventTitleAction(val eventTitle: String): ValueMessage()
