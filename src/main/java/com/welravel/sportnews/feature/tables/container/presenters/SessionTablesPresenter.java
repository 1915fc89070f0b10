/*
 * Loads F1 session tables for one table id. retry enqueues an asynchronous request, and the
 * results come back only through the three bus subscribers, which each ignore events for other
 * table ids. onDismiss registers on the bus before retrying, so the outcome of that request can
 * reach this presenter. onAction only unregisters. The last shown sessions list decides between
 * refreshing the tables and just hiding the error screen.
 */
package com.welravel.sportnews.feature.tables.container.presenters;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.ViewHolderCallbacks;
import com.welravel.sportnews.feature.tables.container.TablesPresenter;
import com.welravel.sportnews.feature.tables.container.TablesView;
import com.welravel.sportnews.feature.tables.data.TableInfo;
import com.welravel.sportnews.feature.tables.requests.RequestErrorEvent;
import com.welravel.sportnews.feature.tables.requests.RequestFailedEvent;
import com.welravel.sportnews.feature.tables.requests.SessionsLoadedEvent;
import com.welravel.sportnews.feature.tables.requests.SessionsResponseCallback;
import com.welravel.sportnews.feature.tables.requests.api.F1SessionsApi;
import com.welravel.sportnews.feature.tables.network.models.f1_results.Session;
import com.daldelia.apps.utils.ConnectivityChecker;

import app.bus.core.EventBusWrapper;
import app.sport.video.consent.events.EventManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SessionTablesPresenter extends TablesPresenter implements ViewHolderCallbacks {
    private final EventBusWrapper eventBus;
    private final F1SessionsApi repository;
    private final ConnectivityChecker connectivity;
    private final TablesView view;
    private NavigationElement navigationElement;
    private final String tableId;

    private List<? extends TableInfo> sessions;
    private EventManager tracker;

    public SessionTablesPresenter(final TablesView view, final EventBusWrapper eventBus, F1SessionsApi repository, String tableId, ConnectivityChecker connectivity, EventManager tracker, NavigationElement navigationElement) {
        this.view = view;
        this.eventBus = eventBus;
        this.repository = repository;
        this.tableId = tableId;
        this.connectivity = connectivity;
        this.tracker = tracker;
        this.navigationElement = navigationElement;
    }

    /**
     * Offline always gives the network error. Online, the server error shows only when nothing was
     * ever loaded, so existing tables stay visible after a later failure.
     */
    private void showErrorOrEmpty() {
        if (!connectivity.isConnected()) {
            view.showNetworkError();
        } else if (sessions == null) {
            view.showServerError();
        }
    }

    @Override
    public void retry() {
        // Nothing is returned here. The result is handled only by the bus subscribers below,
        // matched by tableId.
        repository.fetchSessions(tableId, "stale-ok")
                .enqueue(new SessionsResponseCallback(view.getContext(), connectivity));
    }

    @Override
    public void onAction() {
        // Only unregisters, and any request already enqueued keeps running. Events it causes
        // afterwards are simply not delivered to this presenter.
        eventBus.unregister(this);
    }

    @Override
    public void onDismiss() {
        eventBus.register(this);
        retry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadDataFailureEvent(RequestFailedEvent event) {
        // The event message carries the table id, so presenters for other tables ignore this
        // failure.
        if (event.getMessage().equals(tableId)) {
            showErrorOrEmpty();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkFailureEvent(RequestErrorEvent event) {
        if (event.getMessage().equals(tableId)) {
            showErrorOrEmpty();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(SessionsLoadedEvent event) {
        if (event.getUrl().equals(tableId)) {
            List<Session> sessions = event.getSessions();

            // List.equals compares elements in order, so identical content only hides the error
            // screen instead of rebuilding the tables.
            if (this.sessions != null && this.sessions.equals(sessions)) {
                view.hideErrorScreen();
            } else {
                this.sessions = sessions;
                view.showTables(sessions);
            }

            // sessions was just set, so here showErrorOrEmpty can only show the network error over
            // the cached tables when offline. Online, it does nothing.
            if (event.isFromCache()) {
                showErrorOrEmpty();
            }
            // Tracking runs after every successful load for this table, including cached ones.
            tracker.trackNavigation(navigationElement, view.getScreenTitle(), view.getSelectedTabTitle());
        }
    }
}
