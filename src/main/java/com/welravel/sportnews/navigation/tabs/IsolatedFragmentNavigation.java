package com.welravel.sportnews.navigation.tabs;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.navigation.NavigationViews;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;

/**
 * Fragment screen that belongs to no bottom bar tab. After the normal render, it clears the bottom
 * bar selection.
 */
public class IsolatedFragmentNavigation extends FragmentNavigation {


    public IsolatedFragmentNavigation(final NavigationRouter navigator, final NavigationViews styler) {
        super(navigator, styler);

    }

    @Override
    public void render(final Navigator navigator, NavigationElement data, String... args) {
        super.render(navigator, data, args);
        // Disable item selection.
        final TargetRegistry registry = navigator.getBoundTargets().getTargetRegistry();
        // Unlike the base class, this requires BOTTOM_BAR to be bound; a null target throws.
        BottomNavigationView navigationView = (BottomNavigationView) navigator.getBoundTargets().get(registry.getTargetType("BOTTOM_BAR"), args);
        // -1 matches no menu item, since tab item ids run from 0 to 3.
        navigationView.setSelectedItemId(-1);
        navigationView.setContentDescription("None Selected");

    }

    @Override
    public String getType() {
        return "isolatedFragment";
    }

}
