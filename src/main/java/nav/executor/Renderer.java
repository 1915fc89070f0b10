package nav.executor;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import app.navigation.targets.Navigator;

/**
 * An interface to be implemented by navigation components that render {@link NavigationElement} instances to the UI
 */

public interface Renderer extends NavigationHandler {

    /**
     * Render a {@link NavigationElement}
     *
     *
     * @param navigationElement {@link NavigationElement} to be rendered
     * @param navigator the {@link Navigator} which posted the RenderRequestEvent which generated the call to render
     * @param args a set of String arguments which may constrain the rendered view
     */
    void render(Navigator navigator, NavigationElement navigationElement, String[] args);
}
