/*
 * Signals a failed configuration download on the event bus; send constructs and posts it, and
 * postSticky always throws, so it can only be posted normally.
 */
package nav.event;

import app.bus.core.ValueMessage;
import navigation.injection.NavigationComponentHolder;

/**
 * Posted when config download has failed
 *
 * Must not be sticky.
 */

public class ConfigDownloadFailedEvent extends ValueMessage {

    public ConfigDownloadFailedEvent(String message){

    }

    public static void send(String message){
        new ConfigDownloadFailedEvent(message).post();
    }


    @Override
    public void postSticky(){
        throw new UnsupportedOperationException(NavigationComponentHolder.getMessages().getString("configDownloadFailedEvent_mustNotBeSticky"));
    }


}
