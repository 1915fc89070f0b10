/*
 * Runs the "playStore" command by opening the element's link with an ACTION_VIEW intent started
 * from the navigator's activity.
 */
package com.welravel.sportnews.navigation.action;

import android.content.Intent;
import android.net.Uri;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import nav.executor.CommandExecutor;
import app.navigation.targets.Navigator;

public class PlayStoreNavigation implements CommandExecutor {

    public PlayStoreNavigation() {
    }

    @Override
    public boolean execute(final Navigator navigator, final NavigationElement data) {

        // The link goes to Uri.parse unchecked. If no installed app handles the URI, startActivity
        // throws ActivityNotFoundException.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLink()));
        navigator.getActivity().startActivity(intent);

        return true;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getType() {
        return "playStore";
    }
}
