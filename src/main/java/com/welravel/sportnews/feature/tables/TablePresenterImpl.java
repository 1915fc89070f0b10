/*
 * Drives one table's screen. loadData issues a request through the table API, and results come
 * back as event-bus events that are filtered by table id before they update the view. onDismiss
 * registers for those events and starts request tracking, and onAction undoes both, so the
 * presenter reacts to events only between those two calls. The last rows shown are kept, so
 * identical data is reported as unchanged, and later failures offer a retry over the existing
 * table instead of a full error screen.
 */
package com.welravel.sportnews.feature.tables;

import android.util.SparseIntArray;

import com.welravel.sportnews.feature.tables.requests.StandingsLoadedEvent;
import com.welravel.sportnews.feature.tables.requests.TableErrorEvent;
import com.welravel.sportnews.feature.tables.requests.TableResponseCallback;
import com.welravel.sportnews.feature.tables.requests.TableRowsEvent;
import com.welravel.sportnews.feature.tables.requests.TableUpdateEvent;
import com.welravel.sportnews.feature.tables.requests.api.TableApi;
import com.welravel.sportnews.feature.tables.network.models.TableRow;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.utils.ConnectivityChecker;
import app.bus.core.EventBusWrapper;
import app.sports.news.data.tables.ScoreTable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TablePresenterImpl implements TablePresenter {

    private final TableView view;
    private final EventBusWrapper eventBus;
    private final TableApi tableRepository;
    private final ScoreTable requestTracker;
    /**
     * Maps a row type to the header column index; read through getColumnIndex.
     */
    private final SparseIntArray columnIndexes;
    private final ConnectivityChecker networkHelper;
    private final DateHelper resourceProvider;

    private final String tableId;
    /**
     * Null until the first update; decides between the retry prompt and the error screen.
     */
    private List<? extends TableRow> rows;
    /**
     * Returned by startTracking in onDismiss and passed back to stopTracking in onAction.
     */
    private String requestId;

    public TablePresenterImpl(TableView view, EventBusWrapper eventBus, TableApi tableRepository, String tableId  ,ScoreTable requestTracker, SparseIntArray columnIndexes, ConnectivityChecker networkHelper, DateHelper resourceProvider) {
        this.view = view;
        this.eventBus = eventBus;
        this.tableRepository = tableRepository;
        this.tableId = tableId;
        this.requestTracker = requestTracker;
        this.columnIndexes = columnIndexes;
        this.networkHelper = networkHelper;
        this.resourceProvider = resourceProvider;
    }

    private void refreshData() {
        loadData(true);
    }

    private void retryOrLoad() {
        // With rows already on screen, a failure becomes a retry prompt whose listener forces a
        // fresh load; with no rows yet there is nothing to keep, so the full error is shown.
        if (this.rows != null) {
            view.showRetry(this::refreshData);
        } else {
            view.showError();
        }
    }

    public void updateTable(List<? extends TableRow> rows, boolean isFromNetwork) {
        // This uses List.equals, so element-wise equal data counts as unchanged even in a new list
        // instance, and the stored list is kept.
        if (this.rows != null && this.rows.equals(rows)) {
            view.showUnchanged();
        } else {
            this.rows = rows;
            view.showTable(rows);

        }
        // When the flag is true, retryOrLoad runs next; for a non-null list the rows are stored by
        // then, so it shows the retry prompt.
        if (isFromNetwork) {
            retryOrLoad();
        }
    }


    @Override
    public void onAction() {
        eventBus.unregister(this);
        requestTracker.stopTracking(requestId);
    }

    public int getColumnIndex(int rowType) {
        // SparseIntArray.get returns 0 for a row type that has no mapping.
        return columnIndexes.get(rowType);
    }

    @Override
    public void loadData(boolean refreshData) {
        // Without a table id, no request is made, so no result event for this table follows.
        if (tableId != null && !tableId.isEmpty()) {
            // Cache policy sent with the table request
            final String cachePolicy = refreshData ? "fresh" : "stale-ok";
            tableRepository.fetchTable(tableId, cachePolicy)
                    .enqueue(new TableResponseCallback(networkHelper, resourceProvider));
        }
    }

    @Override
    public void onDismiss() {
        // Registration enables the @Subscribe handlers below. An empty id skips tracking, leaves
        // requestId null and shows the unavailable state at once.
        eventBus.register(this);
        if (tableId != null && !tableId.isEmpty()) {
            requestId = requestTracker.startTracking(tableId);
        } else {
            view.showTableUnavailable();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadDataFailureEvent(TableUpdateEvent event) {
        // Events for other table ids are ignored. A live failure shows the table as unavailable;
        // any other failure shows the bad-data state.
        if (event.getUrl().equals(tableId)) {
            if (event.isLive()) {
                view.showTableUnavailable();
            } else {
                view.showBadData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkFailureEvent(TableErrorEvent event) {
        // The event's message is compared with the table id, so only failures carrying this id
        // trigger retryOrLoad.
        if (event.getMessage().equals(tableId)) {
            retryOrLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(TableRowsEvent event) {
        if (event.getUrl().equals(tableId)) {
            List<? extends TableRow> rows = event.getRows();
            // Headers are chosen by the event's row type with no header list, and isLive is
            // forwarded as updateTable's second argument.
            view.showHeaders(getColumnIndex(event.getRowType()), null);
            updateTable(rows, event.isLive());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(StandingsLoadedEvent event) {
        if (event.getUrl().equals(tableId)) {
            List<? extends TableRow> rows = event.getStandings().getLines();
            // Standings use the fixed row-type key 9 and the headers carried in the response;
            // isFromCache is passed as updateTable's second argument.
            view.showHeaders(getColumnIndex(9), event.getStandings().getHeaders());
            updateTable(rows, event.isFromCache());
        }
    }
}
