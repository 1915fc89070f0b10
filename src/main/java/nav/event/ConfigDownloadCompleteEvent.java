/*
 * Carries a downloaded navigation configuration root and the coordinator ID it belongs to across
 * the event bus. The constructor checks both values before storing them, send builds and posts an
 * instance in one call, and postSticky is overridden to throw, so the event can only be delivered
 * through a plain post.
 */
package nav.event;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import app.bus.core.ValueMessage;
import navigation.injection.NavigationComponentHolder;

/**
 * Posted when navigation configuration has been downloaded.
 *
 * Must not be sticky.
 */

public class ConfigDownloadCompleteEvent extends ValueMessage {

    private int coordinatorId;
    private NavigationElement configRoot;

    /**
     * Constructor
     *
     * @param coordinatorId  the coordinator ID
     * @param configRoot        the {@link NavigationElement} representing the navigation configuration model root
     * @param args              not used
     */
    public ConfigDownloadCompleteEvent(int coordinatorId, NavigationElement configRoot, String[] args) {
        // Error texts are looked up by key in the shared Messages instance.
        Messages messages = NavigationComponentHolder.getMessages();
        // Zero is a valid ID; only negative values such as -1 are rejected.
        if (coordinatorId < 0){
            throw new IllegalArgumentException(messages.getString("configDownloadCompleteEvent_badCoordinatorID"));
        }
        if (configRoot == null) {
            throw new IllegalArgumentException(messages.getString("configDownloadCompleteEvent_badConfigRoot"));
        }
        this.coordinatorId = coordinatorId;
        this.configRoot = configRoot;
    }

    public static void send(int coordinatorId, NavigationElement configRoot, String[] args){
        new ConfigDownloadCompleteEvent(coordinatorId, configRoot, args).post();
    }

    public NavigationElement getConfigRoot() {
        return configRoot;
    }


    public int getCoordinatorId() {
        return coordinatorId;
    }


    @Override
    public void postSticky(){
        // Throws instead of posting, which keeps any sticky copy of this event off the bus.
        throw new UnsupportedOperationException(NavigationComponentHolder.getMessages().getString("configDownloadCompleteEvent_mustNotBeSticky"));
    }
}
