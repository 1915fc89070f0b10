/*
 * Loads the article list behind the navigation element's link and passes results to the view from
 * event bus subscribers on the main thread. onDismiss registers and loads, and onAction
 * unregisters, so events reach the view only between those calls. Each list, error and offline
 * event is ignored unless its message or URL equals this element's link. The two article HTML
 * events skip that check and always hide the share button. On success, articles with a non-empty
 * external link are dropped before the list is shown.
 */
package com.welravel.sportnews.feature.news_pager;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.article_list.loader.ArticleHtmlErrorEvent;
import com.welravel.sportnews.feature.article_list.loader.ArticleHtmlOfflineEvent;
import com.welravel.sportnews.feature.article_list.loader.NewsCallback;
import com.welravel.sportnews.feature.article_list.loader.NewsErrorEvent;
import com.welravel.sportnews.feature.article_list.loader.NewsLoadedEvent;
import com.welravel.sportnews.feature.article_list.loader.NewsOfflineEvent;
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.article_list.network.models.Article;

import app.bus.core.EventBusWrapper;

import com.daldelia.apps.utils.ConnectivityChecker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsPagerPresenterImpl implements NewsPagerPresenter {
  private NewsPagerView view;
  private NavigationElement navigationElement;
  private EventBusWrapper eventBus;
  private ArticleService articleRepository;
  private final ConnectivityChecker scheduler;

  public NewsPagerPresenterImpl(NewsPagerView view, ArticleService articleRepository,
      NavigationElement navigationElement, EventBusWrapper eventBus, ConnectivityChecker scheduler) {
    this.view = view;
    this.articleRepository = articleRepository;
    this.eventBus = eventBus;
    this.navigationElement = navigationElement;
    this.scheduler = scheduler;
  }

  @Override
  public void onAction() {
    eventBus.unregister(this);
  }

  @Override
  public void loadArticles() {
    String newsUrl = navigationElement.getLink();
    // Nothing is returned here. The view is only updated by the subscriber methods below, so a
    // load started while unregistered never reaches it.
    articleRepository.getNews(newsUrl, "stale-ok").enqueue(new NewsCallback(scheduler));
  }

  @Override
  public void onDismiss() {
    eventBus.register(this);
    loadArticles();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBadDataEvent(NewsOfflineEvent event) {
    if (event.getMessage().equals(navigationElement.getLink())) {
      view.showBadDataWarning();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFailureEvent(ArticleHtmlOfflineEvent event) {
    view.hideShareButton();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNetworkErrorEvent(NewsErrorEvent event) {
    if (event.getMessage().equals(navigationElement.getLink())) {
      view.showNoInternet();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSuccessEvent(NewsLoadedEvent event) {
    if (event.getUrl().equals(navigationElement.getLink())) {
      List<Article> articlesList = new ArrayList<>();
      // Articles that link to an external page are left out of the pager
      for (Article article : event.getArticles()) {
        // A null or empty external link keeps the article. For articles with links null, "" and
        // "x", only the third is dropped.
        if (article.getExternalLink() != null && !article.getExternalLink().isEmpty()) {
          continue;
        }
        articlesList.add(article);
      }
      view.showArticles(articlesList);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void threadMode(ArticleHtmlErrorEvent event) {
    view.hideShareButton();
  }
}
