/*
 * Builds the article presenter through the module's provideArticlesPresenter, drawing its five
 * arguments from providers. get() queries all five providers anew and passes their results by
 * position. Nothing is cached, so each call returns a new presenter, and a null from the module
 * fails the not-null check.
 */
package com.welravel.sportnews.feature.sap_articles.callbacks;

import com.welravel.sportnews.feature.sap_articles.ArticleLoadCallback;
import com.welravel.sportnews.feature.sap_articles.ArticleView;
import com.welravel.sportnews.feature.sap_articles.api.ArticleApi;
import com.daldelia.apps.utils.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SapArticlesModule_ProvidePresenterFactory implements Factory<ArticleView> {
  private final SapArticlesModule module;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<ArticleLoadCallback> hostProvider;

  /**
   * The subscribe and observe schedulers share a type and are told apart only by which provider
   * sits in which slot; create and the constructor take them in this same order.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<ArticleApi> apiProvider;

  public SapArticlesModule_ProvidePresenterFactory(SapArticlesModule module,
      Provider<AppUtils> utilsProvider, Provider<ArticleLoadCallback> hostProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<ArticleApi> apiProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.hostProvider = hostProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ArticleView get() {
    // The provider order here must match the module method's parameter list: utils, host,
    // subscribe scheduler, observe scheduler, API.
    return proxyProvidePresenter(module, utilsProvider.get(), hostProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), apiProvider.get());
  }

  public static SapArticlesModule_ProvidePresenterFactory create(SapArticlesModule module,
      Provider<AppUtils> utilsProvider, Provider<ArticleLoadCallback> hostProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<ArticleApi> apiProvider) {
    return new SapArticlesModule_ProvidePresenterFactory(module, utilsProvider, hostProvider, subscribeSchedulerProvider, observeSchedulerProvider, apiProvider);
  }

  /**
   * This static entry point serves callers that already hold all five values.
   */
  public static ArticleView proxyProvidePresenter(SapArticlesModule instance,
      AppUtils utils, ArticleLoadCallback host, Scheduler subscribeScheduler,
      Scheduler observeScheduler, ArticleApi api) {
    return Preconditions.checkNotNull(instance.provideArticlesPresenter(utils, host, subscribeScheduler, observeScheduler, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
