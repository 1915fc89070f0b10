/*
 * Pairs a match id with a title inside a single ValueMessage value.
 */
package app.events.actions

import app.bus.core.ValueMessage

class MatchTitleEvent(val matchId: String, val title: String): ValueMessage()
