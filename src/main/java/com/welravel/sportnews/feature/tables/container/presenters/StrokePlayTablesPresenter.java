/*
 * Builds stroke-play tables from the child items of the navigation element, without any network
 * request. Each matching item becomes a TableInfo with its title and with the link filled in with
 * the competition id. The list is shown only while connected. onDismiss rebuilds the list through
 * retry, and onAction does nothing.
 */
package com.welravel.sportnews.feature.tables.container.presenters;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.ViewHolderCallbacks;
import com.welravel.sportnews.feature.tables.container.TablesPresenter;
import com.welravel.sportnews.feature.tables.container.TablesView;
import com.welravel.sportnews.feature.tables.data.TableInfo;
import com.daldelia.apps.utils.ConnectivityChecker;

import app.sport.video.consent.events.EventManager;

import java.util.ArrayList;
import java.util.List;

public class StrokePlayTablesPresenter extends TablesPresenter implements ViewHolderCallbacks {
    private final TablesView view;
    private final String competitionId;
    private final NavigationElement navigationElement;
    private final ConnectivityChecker connectivity;
    private final EventManager tracker;

    public StrokePlayTablesPresenter(TablesView view, String competitionId, EventManager tracker, NavigationElement navigationElement, ConnectivityChecker connectivity) {
        this.view = view;
        this.competitionId = competitionId;
        this.tracker = tracker;
        this.navigationElement = navigationElement;
        this.connectivity = connectivity;
    }

    @Override
    public void onAction() {

    }

    @Override
    public void onDismiss() {
        retry();
    }

    @Override
    public void retry() {
        List<TableInfo> tableInfoList = new ArrayList<>();
        for (NavigationElement element : navigationElement.getItems()) {
            // The literal is on the left, so an item without an eventType attribute gives false
            // rather than failing.
            if ("stroke-play".equals(element.getAttribute("eventType"))) {
                TableInfo tableInfo = new TableInfo();
                tableInfo.setTableTitle(element.getTitle());
                // Replaces every "{id}" in the link. For example, a link ending in "/{id}/table"
                // with competitionId "42" becomes "/42/table".
                tableInfo.setTableUrl(element.getLink().replace("{id}", competitionId));

                tableInfoList.add(tableInfo);
            }
        }

        // The list is built before the connectivity check, but when offline it is dropped and the
        // server error screen is shown.
        if (connectivity.isConnected()) {
            view.showTables(tableInfoList);
            tracker.trackNavigation(navigationElement, view.getScreenTitle(), view.getSelectedTabTitle());
        } else {
            view.showServerError();
        }
    }
}
