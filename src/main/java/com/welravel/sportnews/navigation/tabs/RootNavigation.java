/*
 * Renders the "root" element. The constructor has the styler register its view ids on the target
 * registry, and render runs the base RootRenderer before the styler sets the toolbar title.
 */
package com.welravel.sportnews.navigation.tabs;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.navigation.NavigationViews;

import nav.renderer.RootRenderer;
import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;

public class RootNavigation extends RootRenderer {

    private final NavigationViews styler;


    public RootNavigation(final TargetRegistry targetRegistry, final NavigationViews styler) {
        this.styler = styler;
        styler.registerViewIds(targetRegistry);
    }

    @Override
    public void render(final Navigator navigator, NavigationElement data, String... args) {
        super.render(navigator, data, args);
        // This runs after super.render, so the title is set once the base rendering is done.
        styler.applyToolbarTitle(navigator, data, args);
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
