/*
 * Display operations the table presenter calls: the full table, headers, and the unchanged,
 * bad-data, unavailable and error states, plus a retry prompt whose listener the presenter
 * supplies to force a refresh.
 */
package com.welravel.sportnews.feature.tables;

import com.welravel.sportnews.feature.tables.network.models.TableRow;
import com.welravel.sportnews.feature.tables.network.models.standings.Header;
import com.daldelia.apps.ui.error.OnRefreshListener;

import java.util.List;

public interface TableView {

    void showRetry(OnRefreshListener listener);

    void showBadData();

    void showUnchanged();

    void showTableUnavailable();

    void showError();

    void showTable(List<? extends TableRow> rows);

    void showHeaders(int position, List<Header> headers);

}
