/*
 * Loads the article list for one navigation element and hands it to the view, sometimes with a
 * live score section built from fixture data. fetchArticles is the shared pipeline: it reads the
 * live score entry from the element's children, fetches news, drops articles of the other type,
 * and then fetchLiveScores may splice in a LiveScoreItem. loadArticles runs the pipeline once,
 * while onDismiss registers on the event bus and reruns it on each ticker emission until onAction
 * unregisters and clears the subscriptions. Every failure goes through showState, which picks an
 * error UI from connectivity and whether items are already shown.
 */
package com.welravel.sportnews.feature.article_list;

import android.annotation.SuppressLint;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.loader.AdSpacer;
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.network.models.ArticleType;
import com.welravel.sportnews.feature.article_list.network.models.NewsResponse;
import com.welravel.sportnews.feature.fixtures.network.models.fixture.Fixture;
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FixtureResponse;
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FootballFixture;
import com.welravel.sportnews.feature.live_score.LiveScoreItem;
import com.welravel.sportnews.utils.DateHelper;
import com.welravel.sportnews.utils.ViewUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.daldelia.apps.ui.error.OnRefreshListener;
import com.daldelia.apps.utils.ConnectivityChecker;

import shared.core.network.cache.CacheUtils;
import app.bus.core.EventBusWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class ArticleListPresenter implements ViewTypeDelegate {

    /**
     * Owns every subscription this presenter starts; onAction clears it, which cancels running
     * loads and the ticker refresh.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    protected final ArticleListView view;
    private final NavigationElement navigationElement;
    private final Observable<Long> ticker; // emissions trigger a refresh
    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;
    private final ArticleService repository;
    /**
     * Set by parseArticleResponse for each news response and read in onArticlesLoaded to decide
     * whether to also show the error state.
     */
    private boolean fromCache;
    /**
     * Last list delivered to the view; showState uses it to choose between the no-connection
     * screen and the retry snackbar.
     */
    protected List<ConfigIndexItem> items;
    private String liveScoreTitle;
    /**
     * Stays null until a liveScore child element is found, and while it is null no fixtures are
     * requested.
     */
    private String liveScoreLink;
    protected final EventBusWrapper eventBus;
    protected final ConnectivityChecker networkMonitor;
    private final DateHelper dateFormatter;

    public ArticleListPresenter(ArticleListView view, NavigationElement navigationElement,
                                Observable<Long> ticker, Scheduler mainScheduler, Scheduler ioScheduler,
                                ArticleService repository, EventBusWrapper eventBus, ConnectivityChecker networkMonitor, DateHelper dateFormatter) {
        this.view = view;
        this.navigationElement = navigationElement;
        this.ticker = ticker;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.repository = repository;
        this.eventBus = eventBus;
        this.networkMonitor = networkMonitor;
        this.dateFormatter = dateFormatter;
    }

    @SuppressLint("CheckResult")
    private Observable<List<ConfigIndexItem>> fetchArticles(boolean refresh) {
        // The refresh flag picks the cache-control value used by every request of this load,
        // including the fixture calls.
        final String cacheControl = refresh ? "fresh" : "stale-ok";

        // fromIterable emits synchronously on the calling thread, so the live score title and link
        // are assigned before the news chain is returned and before fetchLiveScores reads them.
        if (navigationElement.getItems() != null && !navigationElement.getItems().isEmpty()) {
            Observable<NavigationElement> liveScoreElementObservable = Observable.fromIterable(navigationElement.getItems())
                    .filter(element -> element.getType().equals("liveScore"))
                    .flatMap(Observable::just);

            subscriptions.add(liveScoreElementObservable
                    .subscribe(this::applyLiveScoreElement, error -> FirebaseCrashlytics.getInstance().log(error.getMessage())));
        }

        // News articles are flattened, filtered, collected and copied into a fresh ArrayList,
        // which insertLiveScoreSection may later add the section to.
        return repository
                .getNewsResponse(navigationElement.getLink(), cacheControl)
                .flatMap(this::parseArticleResponse)
                .filter(article -> article.getArticleType() != ArticleType.MyArticleType.ARTICLE_TYPE_OTHER)
                .toList()
                .flatMapObservable(list -> Observable.just(new ArrayList<>(list)))
                .flatMap(list -> fetchLiveScores(cacheControl, list));
    }

    private ObservableSource<List<ConfigIndexItem>> fetchLiveScores(String cacheControl, List list) {

        // Live scores are requested only when a live score link exists and the shouldShowLiveScore
        // attribute reads true, ignoring case; Boolean.valueOf gives false for a missing or any
        // other value.
        final boolean isShowLiveScore = liveScoreLink == null ? false :
                Boolean.valueOf(navigationElement.getAttributes().get("shouldShowLiveScore"));

        if (isShowLiveScore) {

            // Fixture ids lead to one fixture request; a null fixture list becomes an empty
            // stream, and only error-free football fixtures with both teams set are kept, sorted
            // by natural order and grouped by day in a LinkedHashMap so the days keep that sorted
            // order.
            return repository.getFixtureIds(liveScoreLink, cacheControl)
                    .flatMap(it -> fetchFixtures(cacheControl, it))
                    .flatMap(footballFixtureResponse -> footballFixtureResponse.getFixtures() != null ? Observable.fromIterable(footballFixtureResponse.getFixtures()) : Observable.fromIterable(new ArrayList<Fixture>()))
                    .filter(it -> it != null && it.getError() == null && (it instanceof FootballFixture) && ((FootballFixture) it).getHomeTeam() != null && ((FootballFixture) it).getAwayTeam() != null)
                    .sorted()
                    .collect(LinkedHashMap::new, this::groupFixtureByDate)
                    .flatMapObservable(map -> insertLiveScoreSection(list, map));
        }

        return Observable.just(list);
    }

    /**
     * If several liveScore children exist, each overwrites these fields, so the last one wins.
     */
    private void applyLiveScoreElement(NavigationElement it) {
        liveScoreTitle = it.getTitle();
        liveScoreLink = it.getLink();
    }

    /**
     * A null body yields an empty stream, so the chain continues with an empty article list
     * instead of failing.
     */
    private ObservableSource<Article> parseArticleResponse(Response response) {
        fromCache = CacheUtils.isFromCache(response);
        final List list = new ArrayList<>();
        final NewsResponse newsResponse = (NewsResponse) response.body();

        if (newsResponse != null)
            list.addAll(newsResponse.getArticles());

        return Observable.fromIterable(list);
    }

    /**
     * The tick value is ignored; each tick reloads with the stale-ok policy, and errors are
     * reported and turned into an empty result so one failed reload does not end the outer ticker
     * stream.
     */
    private ObservableSource<List<ConfigIndexItem>> retryFetch(Long it) {
        return fetchArticles(false)
                .observeOn(mainScheduler)
                .doOnError(this::onRefreshError)
                .onErrorResumeNext(Observable.<List<ConfigIndexItem>>empty());
    }

    private void onRefreshError(Throwable throwable) {
        showState();
    }

    private void retryLoad() {
        this.loadArticles(true);
    }

    /**
     * Cached data is still shown first; showState then adds the error UI on top of it.
     */
    private void onArticlesLoaded(List<ConfigIndexItem> list) {
        this.items = list;

        this.view.showArticles(list);

        if (this.fromCache) {
            showState();
        }
    }

    //region live score
    private void groupFixtureByDate(LinkedHashMap m, Fixture it) {
        final String d = dateFormatter.formatLongDate(it.getStart().getTimestamp());

        if (m.isEmpty()) {
            final List l = new ArrayList<>();
            l.add(it);

            m.put(d, l);
            return;
        }

        if (m.containsKey(d)) {
            final List l = (List) m.get(d);
            l.add(it);

            return;
        }

        final List l = new ArrayList<>();
        l.add(it);

        m.put(d, l);
    }

    private ObservableSource<List<ConfigIndexItem>> insertLiveScoreSection(List list, LinkedHashMap m) {
        if (!m.isEmpty()) {
            // The section goes at index 1, after the first article, or at index 0 when there are
            // no articles. No section is added when no fixture passed the filters.
            list.add(Math.min(1, list.size()), new LiveScoreItem(liveScoreTitle, m));
        }

        return Observable.just(list);
    }

    /**
     * No ids means no request: an empty FixtureResponse goes downstream, where a null fixture list
     * is treated as empty. Otherwise the ids are joined with commas and formatted into the
     * football query of the score URL.
     */
    private ObservableSource<FixtureResponse> fetchFixtures(String cacheControl, List fixtureIds) {
        if (fixtureIds.isEmpty())
            return Observable.just(new FixtureResponse());
        final String discoveryLink = "https://scores.example/api/score-centre/v1/multisport/fixture?%s=%s";
        final String sportList = ViewUtils.joinIds(fixtureIds, ",");
        final String url = String.format(discoveryLink, "football", sportList);
        return repository.getFixtures(url, cacheControl);
    }
    //endregion

    @Override
    public void loadArticles(boolean refresh) {
        // Work is subscribed on the io scheduler and results are delivered on the main scheduler,
        // where the view is called.
        subscriptions.add(fetchArticles(refresh)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onArticlesLoaded, this::onLoadError));
    }

    private void onLoadError(Throwable throwable) {
        showState();
    }

    /**
     * When connected, the failure is not connectivity, so a generic error shows; offline with
     * nothing shown gets the full no-connection error; offline with items on screen keeps them and
     * offers a snackbar whose retry calls loadArticles(true).
     */
    private void showState() {
        if (networkMonitor.isConnected()) {
            view.showGenericError();
        } else if (this.items == null || this.items.isEmpty()) {
            view.showNoConnectionError();
        } else {
            OnRefreshListener listener = () -> retryLoad();
            view.showSnackbar(listener);
        }
    }

    @Override
    public void onDismiss() {
        // Registration lets onSlotFailed receive AdSpacer events; onAction unregisters again.
        eventBus.register(this);

        // Each ticker emission runs retryFetch; since retryFetch already swallows reload errors,
        // this error handler only sees failures of the ticker itself.
        subscriptions.add(ticker.flatMap(this::retryFetch)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onArticlesLoaded, this::onRefreshError));
    }


    @Override
    public void onAction() {
        // clear rather than dispose keeps the composite usable, so a later onDismiss or
        // loadArticles can add subscriptions again.
        eventBus.unregister(this);
        subscriptions.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSlotFailed(AdSpacer adSpacer) {
        view.onItemLoadFailed(adSpacer);
    }
}
