/*
 * Builds the list's BaseArticleListAdapter for Dagger. Nine providers supply the options,
 * GlideRequests, DateHelper, RendererRegistry, inline and rectangle ad positions,
 * ArticleViewHolderFactory, ItemReorderer and ConfigIndexAdapterDelegate. get() resolves all of
 * them, in field order, before calling the static providePresenter. That method forwards the
 * values unchanged to ArticleListSubModule.provideArticleListPresenter and turns a null result
 * into a NullPointerException.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.ArticleViewHolderFactory;
import com.welravel.sportnews.feature.article_list.BaseArticleListAdapter;
import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.article_list.adapter.ItemReorderer;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;

import app.teldavo.InlineAdPositions;
import app.teldavo.RectangleAdPositions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleListPresenterFactory implements Factory<BaseArticleListAdapter> {
  /**
   * This must be the sub-module type, because provideArticleListPresenter is declared only on
   * ArticleListSubModule.
   */
  private final ArticleListSubModule module;

  /**
   * Field names do not follow the types they supply; sdkProvider, for example, yields
   * GlideRequests. The type argument of each Provider is what matters, and get() passes the values
   * by position in this order.
   */
  private final Provider<ArticleListOptions> listParamsProvider;

  private final Provider<GlideRequests> sdkProvider;

  private final Provider<DateHelper> utilsProvider;

  private final Provider<RendererRegistry> pagerProvider;

  private final Provider<InlineAdPositions> cardProvider;

  private final Provider<RectangleAdPositions> headerProvider;

  private final Provider<ArticleViewHolderFactory> listProvider;

  private final Provider<ItemReorderer> navProvider;

  private final Provider<ConfigIndexAdapterDelegate> configIndexProvider;

  public ArticleListPresenterFactory(ArticleListSubModule module,
      Provider<ArticleListOptions> listParamsProvider, Provider<GlideRequests> sdkProvider,
      Provider<DateHelper> utilsProvider, Provider<RendererRegistry> pagerProvider,
      Provider<InlineAdPositions> cardProvider, Provider<RectangleAdPositions> headerProvider,
      Provider<ArticleViewHolderFactory> listProvider, Provider<ItemReorderer> navProvider,
      Provider<ConfigIndexAdapterDelegate> configIndexProvider) {
    this.module = module;
    this.listParamsProvider = listParamsProvider;
    this.sdkProvider = sdkProvider;
    this.utilsProvider = utilsProvider;
    this.pagerProvider = pagerProvider;
    this.cardProvider = cardProvider;
    this.headerProvider = headerProvider;
    this.listProvider = listProvider;
    this.navProvider = navProvider;
    this.configIndexProvider = configIndexProvider;
  }

  @Override
  public BaseArticleListAdapter get() {
    // Each call asks every provider again, so it may construct every dependency anew. The nine
    // types are all distinct, so an argument put in the wrong slot fails to compile instead of
    // wiring the wrong object.
    return providePresenter(module, listParamsProvider.get(), sdkProvider.get(), utilsProvider.get(), pagerProvider.get(), cardProvider.get(), headerProvider.get(), listProvider.get(), navProvider.get(), configIndexProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static ArticleListPresenterFactory create(ArticleListSubModule module,
      Provider<ArticleListOptions> listParamsProvider, Provider<GlideRequests> sdkProvider,
      Provider<DateHelper> utilsProvider, Provider<RendererRegistry> pagerProvider,
      Provider<InlineAdPositions> cardProvider, Provider<RectangleAdPositions> headerProvider,
      Provider<ArticleViewHolderFactory> listProvider, Provider<ItemReorderer> navProvider,
      Provider<ConfigIndexAdapterDelegate> configIndexProvider) {
    return new ArticleListPresenterFactory(module, listParamsProvider, sdkProvider, utilsProvider, pagerProvider, cardProvider, headerProvider, listProvider, navProvider, configIndexProvider);
  }

  /**
   * Lets a caller that already holds all nine values build the adapter without providers. The
   * parameter order matches provideArticleListPresenter.
   */
  public static BaseArticleListAdapter providePresenter(ArticleListSubModule module,
      ArticleListOptions params, GlideRequests glideRequests, DateHelper dateHelper,
      RendererRegistry registry, InlineAdPositions cardPositions,
      RectangleAdPositions headerPositions, ArticleViewHolderFactory listPresenter,
      ItemReorderer presenter, ConfigIndexAdapterDelegate configIndexAdapter) {
    // A null from the module is rejected here with a NullPointerException carrying the message
    // shown, so get() never returns null.
    return Preconditions.checkNotNull(module.provideArticleListPresenter(params, glideRequests, dateHelper, registry, cardPositions, headerPositions, listPresenter, presenter, configIndexAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
