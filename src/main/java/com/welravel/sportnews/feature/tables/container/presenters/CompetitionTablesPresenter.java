/*
 * Loads the competition standings for one table id, keeps only competitions that have standings,
 * gives each its short name as table title, sorts them by importance and hands the list to the
 * view, or shows an error. onDismiss registers on the event bus and starts a load, and onAction
 * unregisters and cancels pending loads, so the two calls bracket the active period. A sticky
 * TabNavigationEvent is consumed either when it arrives while a tab title is known, or right after
 * a load, and each consumption records one tab-selection tracking call.
 */
package com.welravel.sportnews.feature.tables.container.presenters;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.ViewHolderCallbacks;
import com.welravel.sportnews.feature.tables.container.TablesPresenter;
import com.welravel.sportnews.feature.tables.container.TablesView;
import com.welravel.sportnews.feature.tables.requests.api.TableApi;
import com.welravel.sportnews.feature.tables.network.models.Competition;
import com.daldelia.apps.utils.ConnectivityChecker;

import app.bus.core.EventBusWrapper;
import app.sport.navigation.events.TabNavigationEvent;
import app.sport.video.consent.events.EventManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompetitionTablesPresenter extends TablesPresenter implements ViewHolderCallbacks {

    private Scheduler ioScheduler;
    private TableApi repository;
    private ConnectivityChecker connectivity;
    private TablesView view;
    private final NavigationElement navigationElement;
    private final EventBusWrapper eventBus;
    private EventManager tracker;
    private Scheduler mainScheduler;
    private String tableId;

    private List<Competition> competitions;
    private CompositeDisposable disposables = new CompositeDisposable();

    public CompetitionTablesPresenter(TablesView view, TableApi repository, final String tableId, Scheduler mainScheduler, Scheduler ioScheduler, ConnectivityChecker connectivity, EventManager tracker, NavigationElement navigationElement, EventBusWrapper eventBus) {
        this.view = view;
        this.repository = repository;
        this.tableId = tableId;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.connectivity = connectivity;
        this.tracker = tracker;
        this.navigationElement = navigationElement;
        this.eventBus = eventBus;
    }

    @Override
    public void retry() {
        // The subscription goes into disposables so that onAction can cancel it. The fetch runs on
        // ioScheduler, and every later step, including the callbacks, runs on mainScheduler.
        // toSortedList gathers all filtered competitions into one list in ascending importance, so
        // the view receives a single update per load.
        disposables.add(repository
                .fetchCompetitions(tableId, "stale-ok")
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .flatMap(standings -> Observable.fromIterable(standings.getCompetitions()))
                .filter(Competition::hasStandings)
                .map(ShortTitleMapper.INSTANCE)
                .toSortedList(ImportanceComparator.INSTANCE)
                .subscribe(this::onCompetitionsLoaded, this::onLoadError));
    }

    public void onCompetitionsLoaded(List<Competition> competitions) {
        // The first load counts as changed. After that, only the ordered id lists are compared.
        // For example, old [3, 7] and new [3, 7] is unchanged, while new [7, 3] or [3] is changed.
        // Changes in other fields under the same ids do not refresh the tables.
        boolean hasChanged = this.competitions == null || !extractIds(competitions).equals(extractIds(this.competitions));

        if (this.competitions != null && !hasChanged) {
            view.hideErrorScreen();
        } else {
            this.competitions = competitions;
            view.showTables(competitions);
        }

        // onTabNavigationEvent leaves the sticky event on the bus while no tab title exists. Now
        // that tables are shown, it is removed here and tracked, so the same event is not tracked
        // again.
        TabNavigationEvent oppositeStickyEvent = eventBus.getStickyEvent(TabNavigationEvent.class);
        if (oppositeStickyEvent != null) {
            eventBus.removeStickyEvent(oppositeStickyEvent);
            tracker.trackTabSelection(navigationElement, view.getSelectedTabTitle());
        }
    }

    /**
     * Keeps list order and duplicates, because the change check above depends on both.
     */
    List<Integer> extractIds(List<Competition> competitions) {
        List<Integer> ids = new ArrayList<>();
        for (Competition c : competitions) {
            ids.add(c.getId());
        }
        return ids;
    }

    /**
     * When offline, the network error shows even if earlier tables exist. When online and tables
     * were already loaded, the failure is ignored and the old tables stay visible.
     */
    public void onLoadError(Throwable throwable) {
        if (!connectivity.isConnected()) {
            view.showNetworkError();
        } else if (this.competitions == null) {
            view.showServerError();
        }
    }

    @Override
    public void onAction() {
        // Unregistering stops sticky tab events from reaching this presenter, and clearing
        // disposables drops any load still running, so no callback reaches the view afterwards.
        eventBus.unregister(this);
        disposables.clear();
    }

    @Override
    public void onDismiss() {
        eventBus.register(this);
        retry();
    }

    /**
     * Because the subscription is sticky, register() in onDismiss delivers the last posted tab
     * event at once. It is handled on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTabNavigationEvent(TabNavigationEvent event) {
        String selectedTabTitle = view.getSelectedTabTitle();
        if (selectedTabTitle != null) {
            eventBus.removeStickyEvent(event);
            tracker.trackTabSelection(navigationElement, view.getSelectedTabTitle());
        }
    }
}
