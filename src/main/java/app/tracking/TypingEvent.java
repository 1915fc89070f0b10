/*
 * Field-less analytics message that Tracker2 reports to the tracker as typing.
 */
package app.tracking;

import app.tracking.model.AnalyticsMessage;

public class TypingEvent extends AnalyticsMessage {
}
