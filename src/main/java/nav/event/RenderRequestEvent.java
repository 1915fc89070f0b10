package nav.event;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import app.bus.core.ValueMessage;
import navigation.injection.NavigationComponentHolder;
import app.navigation.targets.Navigator;

import java.util.Locale;

/**
 * Event indicating a call to a {@link nav.executor.Renderer} implementation is requested.
 *
 */
public class RenderRequestEvent extends ValueMessage {

    private Navigator source;
    private NavigationElement navigationElement;
    private String[] args;

    /**
     * Constructor
     *
     * @param source                    Instance of {@link Navigator} indicating the source of the event
     * @param navigationElement         The {@link NavigationElement} which is candidate for rendering
     * @param args                         an array of args which may be used during the rendering process.
     */
    RenderRequestEvent(Navigator source, NavigationElement navigationElement, String[] args) {
        // Source and element are required. args may be null and is stored as given, so the caller
        // and every receiver share the same array.
        Messages messages = NavigationComponentHolder.getMessages();
        if (source == null) {
            throw new IllegalArgumentException(messages.getString("renderRequestEvent_source"));
        }
        if (navigationElement == null){
            throw new IllegalArgumentException(messages.getString("renderRequestEvent_navigationElement"));
        }
        this.source = source;
        this.navigationElement = navigationElement;
        this.args = args;

    }

    public static void send(Navigator source, NavigationElement navigationElement, String[] args){
        new RenderRequestEvent(source, navigationElement, args).post();

    }

    public Navigator getSource() {
        return source;
    }


    /**
     * This returns the stored array itself, so a change made by one receiver is seen by everyone
     * holding it.
     */
    public String[] getArgs() {
        return args;
    }

    public NavigationElement getNavigationElement() {
        return navigationElement;
    }

    @Override
    public String logMessage(){
        // Locale.ENGLISH keeps the digits of the container ID the same on any device locale. %d
        // needs getContainerId to return an integer type, and \r\n splits the text over two lines.
        return String.format(Locale.ENGLISH, "Event: %s, Source: %d\r\nNavigation Element: %s", RenderRequestEvent.class.getSimpleName(), getSource().getContainerId(), getNavigationElement().toString());
    }

}
