/*
 * Loads the match plays for one match and hands them to a MatchPlayView grouped under per-day
 * headers. loadMatchPlays builds the URL from the navigation element, fetches the data, and sorts
 * the items by day. onMatchPlaysLoaded then buckets them by day and part, and flattenMatchPlays
 * turns each bucket into a header followed by its items. Any failure goes to showErrorState, which
 * picks the error UI from connectivity and from whether data is already held. onDismiss starts a
 * load and onAction cancels pending ones.
 */
package com.welravel.sportnews.feature.match_play;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.ViewHolderCallbacks;
import com.welravel.sportnews.feature.match_play.api.MatchPlayApi;
import com.welravel.sportnews.feature.match_play.network.model.MatchPlay;
import com.welravel.sportnews.feature.match_play.network.model.MatchPlayHeader;
import com.daldelia.apps.ui.error.OnRefreshListener;
import com.daldelia.apps.utils.ConnectivityChecker;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import app.config.ServerSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class MatchPlayPresenter implements ViewHolderCallbacks {

    private final MatchPlayApi repository;
    private final String matchId;
    private final NavigationElement navigationElement;
    private final MatchPlayView view;
    private Scheduler observeScheduler;
    private Scheduler subscribeScheduler;
    private CompositeDisposable disposables = new CompositeDisposable();
    private String matchPlayUrl;
    private ConnectivityChecker connectivityChecker;
    /**
     * Keys such as "Day 2 : X" are kept in reverse string order, so "Day 2 : X" comes before "Day
     * 10 : X" because '2' sorts after '1'.
     */
    private Map<String, List<MatchPlay>> matchPlaysByDay = new TreeMap<>(Collections.reverseOrder());

    public MatchPlayPresenter(final MatchPlayView view,
                              final String matchId,
                              final NavigationElement navigationElement,
                              final MatchPlayApi repository,
                              final Scheduler observeScheduler,
                              final Scheduler subscribeScheduler,
                              final ConnectivityChecker connectivityChecker) {
        this.view = view;
        this.matchId = matchId;
        this.navigationElement = navigationElement;
        this.repository = repository;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        this.connectivityChecker = connectivityChecker;
    }

    private void handleError(final Throwable throwable) {
        showErrorState();
    }

    private void retry() {
        loadMatchPlays(false);
    }

    public void loadMatchPlays(final boolean refresh) {

        // The refresh flag picks the cache-control value sent to the repository; every call shown
        // here passes false.
        String cacheControl = refresh ? "fresh" : "stale-ok";

        // Only an element whose eventType is "match-play" gets a URL, with {id} replaced by
        // matchId; any other element goes straight to the error state and nothing is fetched.
        if (navigationElement.getAttribute("eventType").equals("match-play")) {
            matchPlayUrl = ServerSettings.rewrite(navigationElement.getLink().replace("{id}", matchId));
        } else {
            showErrorState();
            return;
        }
        disposables.add(repository.getMatchPlay(matchPlayUrl, cacheControl)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .flatMap(r -> Observable.fromIterable(r.getMatchPlays()))
                .toSortedList(MatchPlayDayComparator.INSTANCE)
                .subscribe(this::onMatchPlaysLoaded, this::handleError));

    }

    public void onMatchPlaysLoaded(final List<MatchPlay> matchPlayList) {
        // The map is rebuilt from scratch on each load, so old days never survive a refresh.
        matchPlaysByDay.clear();
        for (MatchPlay matchPlay : matchPlayList) {
            String dayAndPart = String.format(Locale.getDefault(), "Day %d : %s", matchPlay.getDay(), matchPlay.getType());
            if (matchPlaysByDay.get(dayAndPart) == null) {
                matchPlaysByDay.put(dayAndPart, new ArrayList<>());
            }
            matchPlaysByDay.get(dayAndPart).add(matchPlay);
        }
        view.showMatchPlays(flattenMatchPlays());
    }

    public void showErrorState() {
        // When connected, a failure is treated as a generic error. When offline with nothing
        // loaded, the no-connection screen is shown. When offline with data already shown, that
        // data stays and a snackbar offers a retry.
        if (connectivityChecker.isConnected()) {
            view.showGenericError();
        }
        else if (matchPlaysByDay.isEmpty()) {
            view.showNoConnectionError();
        }
        else {
            OnRefreshListener refreshListener = () -> retry();
            view.showSnackbar(refreshListener);
        }
    }


    @Override
    public void onAction() {
        disposables.clear();
    }

    public List<MatchPlay> flattenMatchPlays() {
        List<MatchPlay> matchPlayList = new ArrayList<>();
        for (String matchDay : matchPlaysByDay.keySet()) {
            // Each day-and-part key becomes a MatchPlayHeader row just before its items, in the
            // map's reverse key order.
            matchPlayList.add(new MatchPlayHeader(matchDay));
            matchPlayList.addAll(matchPlaysByDay.get(matchDay));
        }
        return matchPlayList;
    }

    @Override
    public void onDismiss() {
        loadMatchPlays(false);
    }
}
