/*
 * Screen callbacks the presenter drives: the error, empty and snackbar states, the row list with
 * the index to scroll to, and bold formatting of a winner's name.
 */
package com.welravel.sportnews.feature.schedules;

import android.text.SpannableStringBuilder;

import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;
import com.daldelia.apps.ui.error.OnRefreshListener;

import java.util.List;

public interface SchedulesView {
    SpannableStringBuilder formatWinnerName(String winnerName);

    void showErrorScreen();

    void showEmptyScreen();

    void showErrorSnackbar(OnRefreshListener action);

    void showContent();

    void showSchedules(List<ScheduleEvent> events, int headerIndex);


}
