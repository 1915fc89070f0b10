/*
 * Builds the article list for every team the user follows. For each basket id it fetches that
 * basket's editorial index, filters out unsupported article types, and tags each article with its
 * team's short name. The articles are collected in a TreeSet. On completion the set is copied, ad
 * slots are inserted, and the view is redrawn only if the result differs from the current items. A
 * basket that fails is skipped, and it sets the host activity title to that team's name. onDismiss
 * also subscribes to refreshTrigger, so each tick repeats the full load.
 */
package com.welravel.sportnews.feature.my_teams;

import androidx.core.util.Pair;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.article.ArticleTypeFilter;
import com.welravel.features.article.models.ConfigIndexArticle;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.ArticleListPresenter;
import com.welravel.sportnews.feature.article_list.ArticleListView;
import com.welravel.sportnews.feature.article_list.SlotProvider;
import com.welravel.sportnews.feature.article_list.adapter.AdPlacer;
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.my_teams.configindex.ConfigIndexModel;
import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.utils.ConnectivityChecker;

import app.bus.core.EventBusWrapper;
import app.config.ServerSettings;
import app.teldavo.InlineAdPositions;
import app.teldavo.RectangleAdPositions;
import app.consent.ConsentChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class MyTeamsArticlesPresenter extends ArticleListPresenter {
    private final MyTeamsApi articlesRepository;

    private final FlavourUserTeams userTeams;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    /**
     * Cleared in onAction (on pause), so the loads and refresh subscriptions added on the next
     * resume run again.
     */
    private final CompositeDisposable subscriptions2 = new CompositeDisposable();

    /**
     * Passed to the superclass as well; here each emission re-runs the full load and publishes.
     */
    private final Observable<Long> refreshTrigger;

    private ArticleTypeFilter articleTypeFilter;

    /**
     * Filled by both initial and refresh loads, ordered by the articles' natural ordering. An
     * article that compares equal to one already present is dropped.
     */
    private final Set<ConfigIndexArticle> articles = new TreeSet<>();

    /**
     * Slot providers passed to insertAds, in the order leading then trailing.
     */
    private InlineAdPositions leadingElement;
    private RectangleAdPositions trailingElement;
    private AdPlacer configIndexMapper;

    public MyTeamsArticlesPresenter(ArticleListView view, NavigationElement navigationElement, ArticleService articleService, FlavourUserTeams userTeams, ConnectivityChecker networkChecker, MyTeamsApi articlesRepository, Observable<Long> refreshTrigger, Scheduler subscribeScheduler, Scheduler observeScheduler, DateHelper dateHelper, EventBusWrapper eventBus, ConsentChecker consentChecker, ArticleTypeFilter articleTypeFilter, AdPlacer configIndexMapper, InlineAdPositions leadingElement, RectangleAdPositions trailingElement) {
        super(view, navigationElement, refreshTrigger, subscribeScheduler, observeScheduler, articleService, eventBus, networkChecker, dateHelper);

        this.userTeams = userTeams;

        this.articlesRepository = articlesRepository;
        this.refreshTrigger = refreshTrigger;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.articleTypeFilter = articleTypeFilter;
        this.configIndexMapper = configIndexMapper;
        this.leadingElement = leadingElement;
        this.trailingElement = trailingElement;
    }

    @Override
    public void onAction() {
        eventBus.unregister(this);
        subscriptions2.clear();
    }

    @Override
    public void loadArticles(boolean paginating) {
        // The completion callback publishes once every basket stream has finished.
        subscriptions2.add(this.loadAllTeamArticles()
                .subscribe(
                        this::addTeamArticle,
                        this::showLoadError,
                        this::publishTeamArticles
                ));
    }

    private Observable<Pair<String, ConfigIndexArticle>> loadAllTeamArticles() {
        // flatMap merges the baskets concurrently, so arrival order across teams is not fixed. The
        // TreeSet makes the final order independent of it.
        return Observable
                .fromArray(userTeams.getTeamsBasketIds())
                .flatMap(this::loadTeamArticles)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler);
    }

    private ObservableSource<Pair<String, ConfigIndexArticle>> loadTeamArticles(String basketId) {
        // This is used to combine basketId with its article data
        Observable<ConfigIndexArticle> responseObservable = this.loadBasketArticles(basketId);

        return responseObservable.map(article -> new Pair<>(basketId, article));
    }

    private Observable<ConfigIndexArticle> loadBasketArticles(final String basketId) {
        // Each basket's error is swallowed after onBasketError runs, so one failing basket does
        // not end the merged stream and the other teams still publish.
        return this
                .fetchBasketArticles(basketId)
                .flatMap(this::mapArticles)
                .doOnError(error -> onBasketError(basketId, error))
                .onErrorResumeNext(Observable.empty());
    }

    private Observable<ConfigIndexModel> fetchBasketArticles(String basketUrl) {
        // The basket id is formatted into the path, for example 123 gives
        // .../basket/123/articles?v=1. The URL then goes through ServerSettings.rewrite before the
        // request.
        return articlesRepository.getConfigIndex(ServerSettings.rewrite(String.format("https://api.content.example/editorial/basket/%s/articles?v=1", basketUrl)), "stale-ok");
    }

    private Observable<ConfigIndexArticle> mapArticles(ConfigIndexModel response) {
        // Emits the index articles one at a time, so an empty index yields no articles and still
        // completes.
        return Observable
                .fromIterable(response.getConfigIndexArticles())
                .filter(this::isAllowedType);
    }

    private boolean isAllowedType(ConfigIndexArticle article) {
        return articleTypeFilter.isSupportedType(article.getArticleTypeId());
    }

    private void onBasketError(String basketId, Throwable e) {
        // Only the basket id is used; the error itself is not reported.
        showTeamName(basketId);
    }

    @Override
    public void onDismiss() {
        eventBus.register(this);
        // Refreshes are wired only when at least one slot is used at dismiss time.
        if (userTeams.slotsUsed() > 0) {
            // This subscription has no completion callback, so publishing happens inside
            // retryFetch for each tick.
            subscriptions2.add(refreshTrigger
                    .flatMap(this::retryFetch)
                    .subscribe(this::addTeamArticle, this::showLoadError)
            );
        }
    }

    private ObservableSource<Pair<String, ConfigIndexArticle>> retryFetch(Long aLong) {
        return this.loadAllTeamArticles()
                .doOnComplete(this::publishTeamArticles);
    }

    private void addTeamArticle(Pair<String, ConfigIndexArticle> data) {
        String flavourBasketId = data.first;
        ConfigIndexArticle article = data.second;

        if (article == null || flavourBasketId == null)
            return;

        // The basket id must parse as an int. This overload returns an object whose shortName is
        // used, and a null shortName is stored as an empty string.
        String shortName = this.userTeams.getTeamNameByBasketId(Integer.parseInt(flavourBasketId)).shortName;
        article.setMyTeamsTeamName(shortName != null ? shortName : "");
        // The team name is set before adding, so the article is tagged even when the set drops it
        // as a duplicate.
        articles.add(article);
    }

    private void showLoadError(Throwable throwable) {
        if (networkMonitor.isConnected()) {
            view.showGenericError();
        } else {
            view.showNoConnectionError();
        }
    }

    private void publishTeamArticles() {
        ArrayList<ConfigIndexArticle> uniqueAndOrderedArticles = new ArrayList<>(articles);
        // Ads are placed around the sorted articles by the leading and trailing slot providers.
        List<ConfigIndexItem> articlesWithAds = configIndexMapper.insertAds(uniqueAndOrderedArticles, new SlotProvider[]{leadingElement, trailingElement});

        // Emptied so the next load or refresh tick starts from nothing.
        articles.clear();

        // items comes from the superclass. An unchanged result skips the redraw and only reports
        // that loading has finished.
        if (items == null || !items.equals(articlesWithAds)) {
            items = articlesWithAds;
            view.showArticles(articlesWithAds);
        } else {
            view.onLoadStateChanged(false);
        }
    }

    // Shows the team name as the title; used when a basket fails to load
    private void showTeamName(String basketId) {
        // This overload takes the id as a String and returns the name directly; a null name leaves
        // the title unchanged.
        String teamName = userTeams.getTeamNameByBasketId(basketId);
        if (teamName == null) {
            return;
        }
        // No host activity, for example after detach, means no title is set.
        if (view.getHostActivity() != null) {
            view.getHostActivity().setTitle(teamName);
        }
    }
}
