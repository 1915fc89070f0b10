/*
 * Renders an "isolatedFragment" element like a normal fragment, then unchecks every bottom bar
 * item so no tab appears selected, and sets the bar's description to "None Selected". The bar
 * target must exist here, because unlike the base render this code has no null check.
 */
package com.welravel.sportnews.navigation.tabs;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.navigation.NavigationViews;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import android.view.Menu;
import android.view.MenuItem;

import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;

public class IsolatedFragmentNavigation extends FragmentNavigation {


    public IsolatedFragmentNavigation(final NavigationRouter navigator, final NavigationViews styler) {
        super(navigator, styler);

    }

    @Override
    public void render(final Navigator navigator, NavigationElement data, String... args) {
        // The base render may check the tab on the element's bottom-bar path; the loop below then
        // clears that check.
        super.render(navigator, data, args);
        // Disable item selection.
        final TargetRegistry registry = navigator.getBoundTargets().getTargetRegistry();
        BottomNavigationView navigationView = (BottomNavigationView) navigator.getBoundTargets().get(registry.getTargetType("BOTTOM_BAR"), args);
        // Uncheck every tab item; exclusivity is lifted briefly so the checked item can be cleared.
        final Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            // Exclusivity is restored right after each item, so later taps select a single tab as
            // usual.
            menu.setGroupCheckable(item.getGroupId(), true, false);
            item.setChecked(false);
            menu.setGroupCheckable(item.getGroupId(), true, true);
        }
        navigationView.setContentDescription("None Selected");

    }

    @Override
    public String getType() {
        return "isolatedFragment";
    }

}
