/*
 * Posts a new, empty instance of itself sticky on each call to postStickyEvent.
 */
package app.events;

import app.bus.core.ValueMessage;

public class StickyEventPoster extends ValueMessage {

    public static void postStickyEvent() {
        new StickyEventPoster().postSticky();
    }


}
