/*
 * Bus message that can only be created and posted through the static postEvent, since its
 * constructor is private.
 */
package app.navigation.targets;

import app.bus.core.ValueMessage;

public class NavigationEvent extends ValueMessage {

    public static void postEvent(int containerId, String masterElement){
        NavigationEvent event = new NavigationEvent(containerId, masterElement);
        event.post();
    }

    private NavigationEvent(int containerId, String masterElement) {
    }
}
