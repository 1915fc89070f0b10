/*
 * Drives a drill-down browser of followable items: sports, then deeper levels, then teams. It
 * keeps an ArrayDeque as a navigation stack whose head is the level on screen. onItemsLoaded seeds
 * the stack. onItemClick either pushes a deeper level or follows or unfollows a team.
 * onBackPressed pops a level. openSearch and closeSearch push and pop a search level built from
 * the loaded items. Every navigation method peeks at the stack, so items must be loaded before any
 * of them is called. showRoot is left to subclasses, and event bus registration is tied to
 * onDismiss and onAction.
 */
package com.welravel.sportnews.feature.my_teams;

import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi;
import com.welravel.sportnews.feature.my_teams.network.models.AvailableFollowedItemsResponse;
import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedSearchResults;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;
import com.daldelia.apps.utils.ConnectivityChecker;

import app.bus.core.EventBusWrapper;
import app.logging.LogLevel;
import app.logging.LogMessageEvent;
import nav.event.ConfigDownloadCompleteEvent;

import de.sky.sportnews.R;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayDeque;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMyTeamsPresenter implements MyTeamsPresenter2 {
    /**
     * Tag used when a follow error is logged.
     */
    private static final String TAG = "com.welravel.sportnews.feature.my_teams.l0";
    protected final MyTeamsView view;

    /**
     * push, peek and pop all work on the head. peek returns null on an empty deque, so the methods
     * below need at least one level pushed.
     */
    protected final ArrayDeque<BaseFollowedItem> navigationStack;

    protected final FlavourUserTeams userTeams;
    protected final Scheduler subscribeScheduler;
    protected final Scheduler observeScheduler;

    protected final MyTeamsApi teamsRepository;

    /**
     * Reset to false here when a follow fails.
     */
    protected boolean followInProgress;

    protected CompositeDisposable subscriptions = new CompositeDisposable();
    private final ConnectivityChecker networkChecker;

    /**
     * True once a load has arrived while the stack was empty, meaning the bottom level exists.
     */
    private boolean rootLoaded;
    private final EventBusWrapper eventBus;
    /**
     * Kept so openSearch can build its results from everything that was loaded.
     */
    AvailableFollowedItemsResponse availableItems;

    public BaseMyTeamsPresenter(MyTeamsView view, FlavourUserTeams userTeams, ArrayDeque<BaseFollowedItem> navigationStack, Scheduler subscribeScheduler, Scheduler observeScheduler, MyTeamsApi teamsRepository, ConnectivityChecker networkChecker, EventBusWrapper eventBus) {
        this.view = view;
        this.navigationStack = navigationStack;
        this.userTeams = userTeams;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.teamsRepository = teamsRepository;
        this.networkChecker = networkChecker;
        this.eventBus = eventBus;
    }

    @Override
    public void setSearchQuery(String query) {
        if (navigationStack.peek().getState() == BaseFollowedItem.FollowedItemViewType.SEARCH) {
            FollowedSearchResults searchResults = (FollowedSearchResults) navigationStack.peek();
            // Captured before setQuery so the old and new results can be compared. The list is
            // redrawn only if the results changed or came back empty, for example when a query
            // narrows five matches to two.
            List<? extends BaseFollowedItem> prevItems = searchResults.getAssociatedItems();
            searchResults.setQuery(query);

            List<? extends BaseFollowedItem> currentItems = searchResults.getAssociatedItems();
            if (!prevItems.equals(currentItems) || currentItems.size() == 0) {
                view.showItems(navigationStack.peek().getAssociatedItems(), MyTeamsAdapter.AnimationType.ANIMATION_TYPE_FADE);
            }
        }
    }

    @Override
    public boolean isRootLoaded() {
        return rootLoaded;
    }

    /**
     * Sticky and on the main thread, so an event posted before registration is delivered when
     * onDismiss registers; the handler itself does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onConfigDownloadComplete(ConfigDownloadCompleteEvent configDownloadEvent) {
    }

    public void onItemsLoaded(AvailableFollowedItemsResponse responses) {
        this.availableItems = responses;

        // Checked before the push below; only the first load onto an empty stack marks the root as
        // loaded.
        if (navigationStack.isEmpty()) {
            rootLoaded = true;
        }

        // With exactly one sport, that sport becomes the level shown, after its badge fragments
        // are propagated. With zero sports or two or more, the whole response is pushed as the
        // level.
        if (responses.getSports().size() == 1) {
            responses.propagateBadgeFragments();
            navigationStack.push(responses.getSports().get(0));
        } else {
            navigationStack.push(responses);
        }

        // Shows and then hides the loading indicator straight away, before the items are drawn.
        view.showLoading();
        view.hideLoading();

        view.showItems(navigationStack.peek().getAssociatedItems(), MyTeamsAdapter.AnimationType.ANIMATION_TYPE_LEFT_TO_RIGHT);
    }

    /**
     * Logs the failure, frees followInProgress, and picks the message by connectivity.
     */
    protected void onFollowError(Throwable error) {
        LogMessageEvent.publish(LogLevel.ERROR, TAG, "followTeam", error.getMessage());
        followInProgress = false;
        if (networkChecker.isConnected()) {
            view.showGenericError();
        } else {
            view.showNetworkError();
        }
    }

    /**
     * Removes the row from the view first, then the team from the user's set.
     */
    protected void unfollowTeam(int removeAt, FollowedTeam followedTeam) {
        view.removeTeamItem(removeAt);
        userTeams.removeTeam(followedTeam);
    }

    @Override
    public void onAction() {
        eventBus.unregister(this);
        subscriptions.dispose();
    }

    /**
     * Confirms with the team headline, records the follow, then highlights the row at addedAt.
     */
    protected void followTeam(int addedAt, FollowedTeam followedTeam) {
        view.showFollowSuccess(followedTeam.getHeadline(), R.string.my_teams_success);
        userTeams.addTeam(followedTeam);

        view.highlightItem(addedAt);
    }

    @Override
    public void onItemClick(int position) {
        // When the head is a root-state level, the click is handed to showRoot and the position is
        // ignored.
        if (navigationStack.peek().getState() == BaseFollowedItem.FollowedItemViewType.ROOT) {
            this.showRoot();
            return;
        }

        // position indexes the list of the level currently on top.
        BaseFollowedItem item = navigationStack.peek().getAssociatedItems().get(position);
        // Items with entries one level down (sports, leagues) are levels to drill into; a sport
        // has an id too. The others are cast to FollowedTeam.
        if (item.getAssociatedItems() != null) {
            view.showLoading();
            view.setTitle(item.getHeadline());
            navigationStack.push(item);
            view.showItems(navigationStack.peek().getAssociatedItems(), MyTeamsAdapter.AnimationType.ANIMATION_TYPE_LEFT_TO_RIGHT);
        } else {
            FollowedTeam followedTeam = (FollowedTeam) item;
            // Membership is checked before the limit, so unfollowing always works, even with every
            // slot used.
            if (userTeams.hasTeam(followedTeam)) {
                unfollowTeam(position, followedTeam);
            } else if (userTeams.slotsUsed() < 4) {
                followTeam(position, followedTeam);
            } else {
                view.showSearchLimitReached();
            }
        }
    }

    @Override
    public void onDismiss() {
        // Registering here lets a sticky ConfigDownloadCompleteEvent reach this presenter.
        eventBus.register(this);
    }

    @Override
    public void openSearch() {
        // Guard so search levels are never stacked on top of each other.
        if (navigationStack.peek().getState() == BaseFollowedItem.FollowedItemViewType.SEARCH) {
            return;
        }

        try {
            // The search button is shown only when search is opened from the root level.
            if (navigationStack.peek().getState() == BaseFollowedItem.FollowedItemViewType.ROOT) {
                view.showSearchButton();
            }

            // Any exception while building the results is reported through onFollowError. The
            // shown list changes only once setSearchQuery runs.
            FollowedSearchResults searchResults = new FollowedSearchResults(availableItems);

            navigationStack.push(searchResults);
        } catch (Exception e) {
            onFollowError(e);
        }
    }

    @Override
    public boolean onBackPressed() {
        // With one level or none left, false is returned so the caller handles back itself.
        if (navigationStack.size() <= 1) {
            return false;
        }

        navigationStack.pop();

        String title = navigationStack.peek().getHeadline();
        // A level without a headline takes the screen's string resource as its title.
        if (title == null) {
            title = view.getContext().getResources().getString(R.string.my_teams);
        }

        view.setTitle(title);

        view.showItems(navigationStack.peek().getAssociatedItems(), MyTeamsAdapter.AnimationType.ANIMATION_TYPE_RIGHT_TO_LEFT);

        // Back at the bottom level, there is nothing further to go back to.
        if (navigationStack.size() == 1) {
            view.hideBackButton();
        }

        return true;
    }

    @Override
    public void closeSearch() {
        // Pops only a search level; any other level on top leaves the stack untouched.
        if (navigationStack.peek().getState() == BaseFollowedItem.FollowedItemViewType.SEARCH) {
            navigationStack.pop();
            if (navigationStack.peek().getState() == BaseFollowedItem.FollowedItemViewType.ROOT) {
                view.hideSearchButton();
            }

            view.showItems(navigationStack.peek().getAssociatedItems(), MyTeamsAdapter.AnimationType.ANIMATION_TYPE_FADE);
        }
    }

    @Override
    public void onSearchTextChanged(String query) {

    }

    @Override
    public void onTeamStateChanged(int position, FollowedTeam team) {

    }
}
