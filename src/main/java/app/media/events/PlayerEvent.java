/*
 * Analytics message for the player whose title is always empty.
 */
package app.media.events;

import app.tracking.model.AnalyticsMessage;

public class PlayerEvent extends AnalyticsMessage {

    public String getTitle() {
        return "";
    }
}
