/*
 * Fills an options menu from a navigation element. Log-in related entries are shown or hidden by
 * the current login state, and "optionsMenu" children become nested submenus through recursion.
 * Titles are styled with the holder's normal typeface, while plain items keep the unstyled text as
 * their condensed title.
 */
package com.welravel.sportnews.navigation.tabs;

import android.graphics.Typeface;
import android.view.Menu;
import android.view.SubMenu;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.navigation.OptionsMenuNavigator;
import com.daldelia.apps.ui.TypefaceCache;

import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;

public class NavigationMenuBuilder extends OptionsMenuNavigator {

    private final JwtLoginSession loginState;

    public NavigationMenuBuilder(final TargetRegistry targetRegistry,
                                 final JwtLoginSession loginState, TypefaceCache typefaceCache) {
        super(targetRegistry, typefaceCache);
        this.loginState = loginState;
    }

    /**
     * logOut shows only when logged in, and logIn and create_account only when logged out; every
     * other type is visible. A null type throws, because switching on a null String does.
     */
    private boolean isVisibleInMenu(final NavigationElement data) {
        switch (data.getType()) {
            case "logOut":
                return loginState.isLoggedIn();
            case "logIn":
            case "create_account":
                return !loginState.isLoggedIn();
        }
        return true;
    }

    @Override
    protected void populateMenu(final Navigator navigator, final NavigationElement data, final Menu menu) {
        // The order counter counts only visible items, so orders stay contiguous, and each submenu
        // recursion starts again at 0.
        int count = 0;

        final Typeface typeface = menuHolder.getStyledTypeface(navigator.getActivity(), Typeface.NORMAL);

        for (NavigationElement item : data.getItems()) {
            if (isVisibleInMenu(item)) {
                int id = item.getId();
                NavigationElement child = item;

                switch (item.getType()) {

                    case "optionsMenu":
                        // Submenu entries get no condensed title, unlike plain items.
                        final SubMenu subMenu = menu.addSubMenu(0, id, count++, styleText(child.getTitle(), typeface));
                        populateMenu(navigator, child, subMenu);
                        break;
                    default:
                        menu.add(0, id, count++, styleText(child.getTitle(), typeface)).setTitleCondensed(child.getTitle());
                        break;
                }
            }
        }
    }


}
