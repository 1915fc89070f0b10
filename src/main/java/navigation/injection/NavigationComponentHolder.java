/*
 * Holds one process-wide component, built with a new NavigationModule in the static initialiser.
 * It exposes the component and its Messages statically. Because the build runs during class
 * initialisation, the component exists before any static method here can run.
 */
package navigation.injection;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

public class NavigationComponentHolder {

    private static NavigationComponent component;

    static  {
        initComponent();
    }
    public static Messages getMessages() {
        return component.getMessages();
    }

    public static NavigationComponent getComponent() {
        return component;
    }

    static NavigationComponentImpl.Builder buildComponent() {
        NavigationComponentImpl.Builder builder = NavigationComponentImpl.builder();
        builder.navigationModule(new NavigationModule());
        return builder;
    }

    private static void initComponent() {
        NavigationComponentImpl.Builder builder=buildComponent();
        component=builder.build();
    }
}
