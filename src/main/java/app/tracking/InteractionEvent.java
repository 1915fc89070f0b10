/*
 * Field-less analytics message that Tracker2 reports to the tracker as a user interaction.
 */
package app.tracking;

import app.tracking.model.AnalyticsMessage;

public class InteractionEvent extends AnalyticsMessage {
}
