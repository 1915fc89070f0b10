/*
 * Registers the "FAB" target type for FloatingActionButton so other renderers can look the button
 * up. Rendering a "FAB" element itself does nothing.
 */
package com.welravel.sportnews.navigation.tabs;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nav.executor.Renderer;
import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;

public class FabNavigation implements Renderer {
    public FabNavigation(TargetRegistry registry) {
        registry.registerType("FAB", FloatingActionButton.class);
    }

    @Override
    public int getPriority() {
        return 0;
    }


    /**
     * Left empty; FAB state is set by ToolbarThemeNavigation.updateFab and
     * BottomBarMenuHandler.resetFab.
     */
    @Override
    public void render(Navigator navigator, NavigationElement data, String... args) {

    }

    @Override
    public String getType() {
        return "FAB";
    }


}
