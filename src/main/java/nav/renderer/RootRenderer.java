/*
 * Renders a root element by posting a separate render request for each child item, reusing the
 * same navigator and args; nothing is drawn directly here.
 */
package nav.renderer;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import nav.event.RenderRequestEvent;
import nav.executor.Renderer;
import app.navigation.targets.Navigator;

/**
 * Implementation of Renderer used for rendering root navigation elements
 *
 */

public class RootRenderer implements Renderer {

    @Override
    public void render(Navigator navigator, NavigationElement navigationElement, String[] args) {
        // An element with no items posts no requests.
        for (NavigationElement subElem : navigationElement.getItems()) {
            RenderRequestEvent.send(navigator, subElem, args);
        }
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getType() {
        return "root";
    }

}
