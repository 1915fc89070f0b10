/*
 * Loads schedule events from ScheduleApi, collects them into a sorted set as they stream in, and
 * on completion turns them into the row list the view shows. loadEvents clears the set and
 * subscribes; events, errors and completion then reach addEvent, onLoadError and onEventsLoaded on
 * the main scheduler. onAction disposes pending loads, and onDismiss starts a stale-ok load.
 */
package com.welravel.sportnews.feature.schedules;

import android.text.SpannableStringBuilder;

import com.welravel.sportnews.feature.schedules.api.ScheduleApi;
import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;
import com.welravel.sportnews.feature.schedules.network.model.Status;
import com.daldelia.apps.ui.error.OnRefreshListener;
import com.daldelia.apps.utils.ConnectivityChecker;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SchedulesPresenterImpl implements SchedulesPresenter {
    private String link;
    private ConnectivityChecker networkChecker;
    private Scheduler mainScheduler;
    private Scheduler ioScheduler;
    private SchedulesView view;
    private ScheduleApi repository;
    /**
     * TreeSet orders events by compareTo, so ScheduleEvent must be Comparable, and events that
     * compare equal are kept once.
     */
    private Set<ScheduleEvent> eventSet = new TreeSet<>();
    private List<ScheduleEvent> displayedItems = new ArrayList<>();
    private int headerPosition = -1;
    private CompositeDisposable disposables = new CompositeDisposable();

    public SchedulesPresenterImpl(
            SchedulesView view,
            ScheduleApi repository,
            String link,
            ConnectivityChecker networkChecker,
            Scheduler mainScheduler,
            Scheduler ioScheduler

    ) {
        this.view = view;
        this.repository = repository;
        this.link = link;
        this.networkChecker = networkChecker;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }

    private void onLoadError(Throwable error) {
        showState();
    }

    private void retry() {
        loadSchedules(true);
    }

    public void loadEvents(boolean fresh) {
        eventSet.clear();

        String serverControl = fresh ? "fresh" : "stale-ok";
        // flatMap splits each response into single events. Fetching runs on ioScheduler and
        // callbacks on mainScheduler, and the disposable is held so that onAction can cancel it.
        disposables.add(
                repository.getSchedules(link, serverControl)
                        .flatMap(response -> Observable.fromIterable(response.getEvents()))
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe(this::addEvent, this::onLoadError, this::onEventsLoaded)
        );
    }

    public SpannableStringBuilder buildWinnerText(String winnerName) {
        return view.formatWinnerName(winnerName);
    }

    /**
     * With a connection this shows the error screen. Otherwise it shows a snackbar whose retry
     * forces a fresh load if some events arrived before the failure, or the empty screen if none
     * did.
     */
    public void showState() {
        if (networkChecker.isConnected()) {
            view.showErrorScreen();
            return;
        }

        if (!eventSet.isEmpty()) {
            OnRefreshListener retryAction = this::retry;
            view.showErrorSnackbar(retryAction);
        } else {
            view.showEmptyScreen();
        }
    }

    public void onEventsLoaded() {
        if (!eventSet.isEmpty()) {
            displayedItems.clear();
            buildDisplayedItems(eventSet);
            view.showSchedules(displayedItems, headerPosition);
        } else {
            view.showEmptyScreen();
        }
    }

    // Finished and live events are inserted ahead of the header that precedes the upcoming events
    public void buildDisplayedItems(Set<ScheduleEvent> events) {
        // position is where the next type 1, 2 or 3 event goes, just before the header once it
        // exists. For set order A(1), B(0), C(2), D(0): A goes at 0; B adds header H then B,
        // giving [A,H,B]; C goes at 1, giving [A,C,H,B] with headerPosition 1; D is appended,
        // giving [A,C,H,B,D].
        int position = 0;
        boolean headerDivider = false;
        headerPosition = -1;

        for (ScheduleEvent scheduleEvent : events) {
            // Events of any other status type are left out.
            switch (scheduleEvent.getTypeOfStatus()) {
                case 0:
                    scheduleEvent.setFormattedDate(scheduleEvent.formatDateSchedulesList());
                    if (!headerDivider) {
                        // Only one header is added, a bare ScheduleEvent(0) with Status(0), before
                        // the first type 0 event.
                        ScheduleEvent newScheduleEvent = new ScheduleEvent(0);
                        newScheduleEvent.setStatus(new Status(0));
                        displayedItems.add(newScheduleEvent);
                        position = displayedItems.size() - 1;
                        if (headerPosition == -1) {
                            headerPosition = position;
                        }
                        headerDivider = true;
                    }

                    displayedItems.add(scheduleEvent);
                    break;
                case 1:
                    scheduleEvent.setSubtitleString(buildWinnerText(scheduleEvent.getWinnerName()));
                    displayedItems.add(position, scheduleEvent);
                    position += 1;
                    break;
                case 2:
                case 3:
                    SpannableStringBuilder builder = new SpannableStringBuilder(scheduleEvent.getStatus().getType());
                    scheduleEvent.setSubtitleString(builder);
                    displayedItems.add(position, scheduleEvent);
                    // Each type 2 or 3 event moves headerPosition to itself, so the last one seen
                    // wins over the header.
                    headerPosition = position;
                    position += 1;
                    break;
            }
        }

        // Without a type 0 event no header exists, and headerPosition is the last row, or -1 if no
        // row was added.
        if (!headerDivider) {
            headerPosition = displayedItems.size() - 1;
        }
    }

    @Override
    public void onAction() {
        disposables.clear();
    }

    public void addEvent(ScheduleEvent event) {
        eventSet.add(event);
    }

    @Override
    public void loadSchedules(boolean fresh) {
        loadEvents(fresh);
    }

    @Override
    public void onDismiss() {
        loadEvents(false);
    }
}
