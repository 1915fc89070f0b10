package nav.event;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import app.bus.core.ValueMessage;
import navigation.injection.NavigationComponentHolder;
import app.navigation.targets.Navigator;

/**
 * Event indicating a request from a navigation source to execute a {@link NavigationElement} action
 */
public class ExecuteRequestEvent extends ValueMessage {

    private Navigator source;
    private NavigationElement navigationElement;

    /**
     * Constructor
     *
     * @param source Instance of {@link Navigator} indicating the source of the event
     * @param navigationElement The {@link NavigationElement} to execute
     */
    ExecuteRequestEvent(Navigator source, NavigationElement navigationElement) {
        // The messages are fetched first because both rejections use their text. A null source or
        // element fails here, so every posted event carries both.
        Messages messages = NavigationComponentHolder.getMessages();
        if (source == null) {
            throw new IllegalArgumentException(messages.getString("executeRequestEvent_source"));
        }
        if (navigationElement == null){
            throw new IllegalArgumentException(messages.getString("executeRequestEvent_navigationElement"));
        }
        this.source = source;
        this.navigationElement = navigationElement;
    }

    /**
     * The constructor is package-private, so other packages create and post this event only
     * through send.
     */
    public static void send(Navigator source, NavigationElement navigationElement){
        new ExecuteRequestEvent(source, navigationElement).post();
    }

    public Navigator getSource() {
        return source;
    }

    /**
     * navigationElement is never null here because the constructor rejects null.
     */
    public String getElementType() {
        return navigationElement.getType();
    }

    public NavigationElement getNavigationElement() {
        return navigationElement;
    }

}
