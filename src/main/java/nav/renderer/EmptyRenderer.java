/*
 * Clears the content placeholder bound to the navigator; it is registered under the type "empty"
 * with priority 2.
 */
package nav.renderer;

import android.widget.FrameLayout;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import nav.executor.Renderer;
import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;

/**
 * Implementation of Renderer that empties the content placeholder
 *
 */

public class EmptyRenderer implements Renderer {

    private final TargetRegistry viewProvider;

    public EmptyRenderer(TargetRegistry viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public void render(Navigator navigator, NavigationElement navigationElement, String[] args) {
        // Resolves the target type named "CONTENT_PLACEHOLDER" through the registry, then asks the
        // navigator's bound targets for it with the render args; the result is cast to
        // FrameLayout.
        FrameLayout placeholder = (FrameLayout) navigator.getBoundTargets().get(viewProvider.getTargetType("CONTENT_PLACEHOLDER"), args);
        if (placeholder != null) {
            placeholder.removeAllViews();
        }
    }


    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getType() {
        return "empty";
    }

}
