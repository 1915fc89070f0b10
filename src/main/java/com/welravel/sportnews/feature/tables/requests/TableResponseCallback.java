/*
 * Handles the Retrofit result of a table request by checking the runtime type of the response body
 * and posting a bus event for it. F1 table rows and F1 session results become a TableRowsEvent,
 * and a StandingsResponse becomes a StandingsLoadedEvent. Any other body is treated as a
 * NormalTableResponse and flattened into one row list. Empty lists, unsuccessful responses and
 * failed calls end in onFailure.
 */
package com.welravel.sportnews.feature.tables.requests;

import com.welravel.sportnews.feature.tables.network.models.GroupHeaderRow;
import com.welravel.sportnews.feature.tables.network.models.NormalTableResponse;
import com.welravel.sportnews.feature.tables.network.models.StandingsResponse;
import com.welravel.sportnews.feature.tables.network.models.TableResponse;
import com.welravel.sportnews.feature.tables.network.models.TableRow;
import com.welravel.sportnews.feature.tables.network.models.TimeStampRow;
import com.welravel.sportnews.feature.tables.network.models.f1_results.F1ResultRow;
import com.welravel.sportnews.feature.tables.network.models.f1_results.F1SessionResponse;
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1TableResponse;
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1TableRow;
import com.welravel.sportnews.feature.tables.network.models.table.Competition;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.utils.ConnectivityChecker;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import shared.core.network.cache.CacheUtils;

public class TableResponseCallback implements Callback<TableResponse> {
    private final ConnectivityChecker networkChecker;
    private final DateHelper dateFormatter;

    public TableResponseCallback(ConnectivityChecker networkChecker, DateHelper dateFormatter) {
        this.networkChecker = networkChecker;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Posts a TableUpdateEvent for url with live set to true; used for F1 sessions with status id
     * 1 or no result rows.
     */
    private void postLiveTable(String url) {
        TableUpdateEvent.postTable(url, true);
    }

    @Override
    public void onFailure(Call<TableResponse> call, Throwable t) {
        // When connected, a failure becomes a non-live TableUpdateEvent for the url; only without
        // a connection is a TableErrorEvent posted. The throwable is never read, so onResponse
        // passes null.
        if (networkChecker.isConnected()) {
            TableUpdateEvent.postNonLiveTable(call.request().url().toString());
            return;
        } else {
            TableErrorEvent.postError(call.request().url().toString());
        }

    }

    @Override
    public void onResponse(Call<TableResponse> call, Response<TableResponse> response) {
        // Read once up front and passed on in the TableRowsEvent and StandingsLoadedEvent paths.
        boolean isFromCache = CacheUtils.isFromCache(response);
        if (response.isSuccessful()) {

            if (response.body() instanceof F1TableResponse) {
                List<F1TableRow> f1TableRows = ((F1TableResponse) response.body()).getRows();
                // An empty row list has no first row to take a row type from, so it is routed to
                // onFailure instead.
                if (f1TableRows.isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                TableRowsEvent.postTableRows(f1TableRows, call.request().url().toString(), isFromCache, f1TableRows.get(0).getRowType());
            } else if (response.body() instanceof F1SessionResponse) {
                F1SessionResponse f1SessionResponse = (F1SessionResponse) response.body();
                if (f1SessionResponse.getSessions().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                // Only the first session is examined: status id 1 posts a live update without
                // rows; otherwise its result rows are posted if present.
                if (f1SessionResponse.getSessions().get(0).getStatus().getId() == 1) {
                    postLiveTable(call.request().url().toString());
                } else {
                    List<F1ResultRow> f1ResultRows = f1SessionResponse.getSessions().get(0).getF1ResultRows();
                    if (f1ResultRows == null || f1ResultRows.isEmpty()) {
                        postLiveTable(call.request().url().toString());
                    } else {
                        TableRowsEvent.postTableRows(f1ResultRows, call.request().url().toString(), isFromCache, f1ResultRows.get(0).getRowType());
                    }
                }
            } else if (response.body() instanceof StandingsResponse) {
                new StandingsLoadedEvent((StandingsResponse) response.body(), call.request().url().toString(), isFromCache).post();
            } else {
                try {
                    // The cast and the get(0) sit inside the try, so a body of another type or an
                    // empty items list ends in the catch and then onFailure.
                    NormalTableResponse normalTableResponse = (NormalTableResponse) response.body();
                    List<Competition> competitions = normalTableResponse.getItems().get(0).getCompetitions();
                    List<TableRow> tableRows = new ArrayList<>();
                    // A null competitions list posts a non-live update for the url, unlike an
                    // empty list, which reaches onFailure below.
                    if (competitions == null) {
                        TableUpdateEvent.postNonLiveTable(call.request().url().toString());
                        return;
                    }
                    // A single competition contributes its rows followed by one TimeStampRow, with
                    // no group header; for example, 20 rows become a 21-entry list.
                    if (competitions.size() == 1) {
                        tableRows.addAll(competitions.get(0).getTable().getRows());
                        tableRows.add(new TimeStampRow(competitions.get(0).getLastUpdated().getTimestamp(), competitions.get(0).isLive(), dateFormatter));
                    } else {
                        // Several competitions: each gets a group header, its rows and a timestamp row
                        for (Competition comp : competitions) {
                            // Two competitions of 10 rows each yield 2 * (1 + 10 + 1) = 24
                            // entries; the header takes the round name's short and full forms.
                            GroupHeaderRow headerRow = new GroupHeaderRow(comp.getRound().getName().getShort(), comp.getRound().getName().getFull());
                            List<TableRow> table = comp.getTable().getRows();
                            tableRows.add(headerRow);
                            tableRows.addAll(table);
                            tableRows.add(new TimeStampRow(comp.getLastUpdated().getTimestamp(), comp.isLive(), dateFormatter));
                        }
                    }

                    // An empty list runs the loop zero times, leaving tableRows empty, so
                    // onFailure is called instead of posting an empty TableRowsEvent.
                    if (competitions.isEmpty()) {
                        onFailure(call, null);
                    } else {
                        // The url here comes from response.raw().request().url(), not from call; the
                        // row type comes from the first row of the first competition.
                        TableRowsEvent.postTableRows(tableRows, response.raw().request().url().toString(), isFromCache, competitions.get(0).getTable().getRows().get(0).getRowType());
                    }
                } catch (Exception e) {
                    String err = "Error deserialising TableResponse: " + e.toString();
                    onFailure(call, null);
                }
            }

        } else {
            // An unsuccessful HTTP status takes the same path as a failed call.
            onFailure(call, null);
        }
    }
}
