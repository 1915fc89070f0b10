/*
 * Runs the "baseActivity" command: the injected router resolves an Intent for the navigation
 * element against the navigator's current activity, the element and its id are attached as extras,
 * and the new activity is started from there. The command always reports itself handled.
 */
package com.welravel.sportnews.navigation.action;

import android.content.Intent;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.navigation.NavigationRouter;

import nav.executor.CommandExecutor;
import app.navigation.targets.Navigator;

public class ActivityNavigation implements CommandExecutor {

    private final NavigationRouter navigator;

    public ActivityNavigation(final NavigationRouter navigator) {
        this.navigator = navigator;
    }

    @Override
    public boolean execute(final Navigator navigator, final NavigationElement data) {
        final Intent intent = createIntent(navigator, data);

        // FragmentNavigation looks for the same "NAV_ELEMENT" key in fragment arguments.
        intent.putExtra("NAV_ELEMENT", data);
        intent.putExtra("NAV_ELEMENT_ID", data.getId());

        navigator.getActivity().startActivity(intent);

        return true;
    }

    protected Intent createIntent(Navigator target, NavigationElement data)
    {
        return this.navigator.resolveActivity(target.getActivity(), data);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getType() {
        return "baseActivity";
    }
}
