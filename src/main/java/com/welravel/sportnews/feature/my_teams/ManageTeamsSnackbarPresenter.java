/*
 * Extends the My Teams snackbar presenter so that success snackbars can offer an action that opens
 * the preferences screen. The preferences navigation element is taken from config download events.
 * These events reach the presenter only while it is registered on the event bus, which is between
 * onResume and onPause. Until an element has been found, success snackbars carry no action.
 */
package com.welravel.sportnews.feature.my_teams;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.navigation.NavigationViews;
import com.google.android.material.snackbar.Snackbar;

import app.bus.core.EventBusWrapper;
import nav.event.ConfigDownloadCompleteEvent;

import de.sky.sportnews.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManageTeamsSnackbarPresenter extends MyTeamsSnackbarPresenter {

    private final EventBusWrapper registrar;
    private final NavigationRouter navigator;
    private final NavigationViews navigationQuery;
    private NavigationElement preferencesElement;

    public ManageTeamsSnackbarPresenter(EventBusWrapper registrar, NavigationRouter navigator, NavigationViews navigationQuery) {
        this.registrar = registrar;
        this.navigator = navigator;
        this.navigationQuery = navigationQuery;
    }

    private void openManageTeams(Context context, View view) {
        // Requires preferencesElement to be non-null. createSuccessSnackbar wires this action only
        // when the element is set.
        Intent intent = navigator.resolveActivity(context, preferencesElement);
        intent.putExtra("NAV_ELEMENT", preferencesElement);
        intent.putExtra("NAV_ELEMENT_ID", preferencesElement.getId());
        // Passes tab index 1 under the initialTabIndex key, for the target activity to read.
        intent.putExtra("initialTabIndex", 1);
        context.startActivity(intent);
    }

    @Override
    public Snackbar createSuccessSnackbar(final Context context, View view, String label) {
        Snackbar snackbar = super.createSuccessSnackbar(context, view, label);

        // Without a preferences element, the snackbar is returned as the base class built it, with
        // no action.
        if (null != preferencesElement) {
            snackbar.setAction(R.string.manage_team_notifications, v -> {
                openManageTeams(context, v);
            });
        }
        return snackbar;
    }

    /**
     * The event is never sticky: the chooser's own coordinator sends it after onResume registered
     * this presenter (MyTeamsActivity.onPostResume).
     */
    @Subscribe(sticky = true)
    public void onConfigDownloadComplete(ConfigDownloadCompleteEvent event) {
        // Takes the first preferences element found under the config root. An empty result leaves
        // any element found earlier in place.
        List<NavigationElement> elements = navigationQuery.findElements(event.getConfigRoot(), "preferences", 0);
        if (elements.isEmpty() == false)
            preferencesElement = elements.get(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so config events stop updating the element
        // while the screen is paused.
        registrar.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        registrar.register(this);
    }
}
