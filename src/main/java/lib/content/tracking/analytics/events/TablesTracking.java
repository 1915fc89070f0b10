package lib.content.tracking.analytics.events;

import app.bus.core.ValueMessage;

/**
 * A tables tab was selected; BaseSportAnalytics tracks it.
 */
public class TablesTracking extends ValueMessage {

    public static void trackTablesSelected() {
        new TablesTracking().post();
    }
}
