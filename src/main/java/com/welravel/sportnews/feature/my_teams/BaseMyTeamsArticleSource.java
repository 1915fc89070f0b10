/*
 * Loads the articles for the user's followed teams from a stream that subclasses supply, and shows
 * them in the view as one list. Each emitted ConfigIndexArticle is buffered in pendingArticles.
 * When the stream completes, the buffer is mapped to Article models and passed to the view in one
 * call. On error the buffer is dropped and the view shows a no-internet or bad-data message,
 * chosen by connectivity. onDismiss restarts a load from an empty buffer. After onAction disposes
 * the container, RxJava disposes anything added to it at once, so later loads stay inert.
 */
package com.welravel.sportnews.feature.my_teams;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.article.models.ConfigIndexArticle;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.news_pager.NewsPagerPresenter;
import com.welravel.sportnews.feature.news_pager.NewsPagerView;
import com.welravel.sportnews.utils.ArticleMapper;
import com.daldelia.apps.utils.ConnectivityChecker;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMyTeamsArticleSource implements NewsPagerPresenter {

    private NewsPagerView view;

    protected FlavourUserTeams userTeams;

    protected MyTeamsApi articlesRepository;
    protected Scheduler subscribeScheduler;
    protected Scheduler observeScheduler;

    /**
     * Shared by every load; clear() keeps it usable for the next load, while dispose() ends it for
     * good.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Buffer owned by the current load: addArticle appends, and it is emptied on completion, on
     * error and on dismiss, so two loads never mix.
     */
    private List<ConfigIndexArticle> pendingArticles = new ArrayList<>();

    private final ConnectivityChecker networkChecker;

    private ArticleMapper articleMapper;

    public BaseMyTeamsArticleSource(NewsPagerView view, FlavourUserTeams userTeams, MyTeamsApi articlesRepository, Scheduler subscribeScheduler, Scheduler observeScheduler, NavigationElement navigationElement, ConnectivityChecker networkChecker, ArticleMapper articleMapper) {
        this.view = view;
        this.userTeams = userTeams;
        this.articlesRepository = articlesRepository;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.networkChecker = networkChecker;
        this.articleMapper = articleMapper;
    }

    /**
     * Each emission is one article, and completion triggers publishing, so an implementation must
     * complete or nothing is shown.
     */
    protected abstract Observable<ConfigIndexArticle> loadConfigArticles();

    private void addArticle(ConfigIndexArticle article) {
        pendingArticles.add(article);
    }

    /**
     * Discards what arrived before the failure, so a later successful load does not show stale
     * partial results.
     */
    private void onLoadError(Throwable throwable) {
        pendingArticles.clear();
        if (networkChecker.isConnected()) {
            view.showBadDataWarning();
        } else {
            view.showNoInternet();
        }
    }

    /**
     * Articles keep the order they were emitted in. The buffer is cleared before the view is
     * called, so the next load starts empty.
     */
    private void publishArticles() {
        ArrayList<Article> uniqueAndOrderedArticles = new ArrayList<>(toArticles(pendingArticles));
        pendingArticles.clear();

        view.showArticles(uniqueAndOrderedArticles);
    }

    private List<Article> toArticles(List<ConfigIndexArticle> configIndexArticles) {
        List<Article> result = new ArrayList<>();
        for (ConfigIndexArticle configArticle : configIndexArticles) {
            Article model = articleMapper.toArticle(configArticle);
            result.add(model);
        }
        return result;
    }

    @Override
    public void onAction() {
        subscriptions.dispose();
    }

    @Override
    public void loadArticles() {
        // With no team slots used, nothing is subscribed and the view is not touched.
        if (userTeams.slotsUsed() > 0) {
            // Loading runs on subscribeScheduler and the callbacks run on observeScheduler, so the
            // buffer and the view are touched only from that scheduler.
            subscriptions.add(loadConfigArticles()
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .subscribe(this::addArticle,
                            this::onLoadError,
                            this::publishArticles));
        }
    }

    @Override
    public void onDismiss() {
        // clear() rather than dispose(), so that the reload below can still be tracked.
        subscriptions.clear();
        pendingArticles.clear();
        loadArticles();
    }

}
