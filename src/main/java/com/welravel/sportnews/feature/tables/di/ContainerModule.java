/*
 * Dagger module for the tables container. It holds the view, error popup, title and navigation
 * element passed in at construction and hands them out to its providers. createPages puts the
 * three table presenters at fixed keys, which the container uses to choose a presenter for each
 * table kind.
 */
package com.welravel.sportnews.feature.tables.di;

import android.util.SparseArray;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.tables.container.TablesPresenter;
import com.welravel.sportnews.feature.tables.container.TablesView;
import com.welravel.sportnews.feature.tables.container.presenters.CompetitionTablesPresenter;
import com.welravel.sportnews.feature.tables.container.presenters.SessionTablesPresenter;
import com.welravel.sportnews.feature.tables.container.presenters.StrokePlayTablesPresenter;
import com.daldelia.apps.ui.popup.ErrorPopup;

import app.config.ServerSettings;

public class ContainerModule {

    public final TablesView view;
    public final ErrorPopup uiController;
    /**
     * Can be null. getTitle then returns null, and ContainerTitleProvider rejects it with a
     * NullPointerException.
     */
    private String title;
    private final NavigationElement navigationElement;

    public ContainerModule(ErrorPopup uiController, TablesView view, String title, NavigationElement navigationElement) {
        this.view = view;
        this.uiController = uiController;
        this.title = title;
        this.navigationElement = navigationElement;
    }

    /**
     * Keys are fixed: 0 is the competition presenter, 1 the session presenter and 2 the
     * stroke-play presenter. Callers that look up a presenter by key depend on this mapping.
     */
    SparseArray<TablesPresenter> createPages(SessionTablesPresenter session, CompetitionTablesPresenter footballBoxing, StrokePlayTablesPresenter stroke) {
        SparseArray<TablesPresenter> presenters = new SparseArray<>();
        presenters.put(0, footballBoxing);
        presenters.put(1, session);
        presenters.put(2, stroke);
        return presenters;
    }

    String getTitle() {
        // A feed url goes to the server the `sportnews.server` setting names, if any; an id stays.
        return title == null ? null : ServerSettings.rewrite(title);
    }

    TablesView getView() {
        return view;
    }

    NavigationElement getNavigationElement() {
        return navigationElement;
    }
}
