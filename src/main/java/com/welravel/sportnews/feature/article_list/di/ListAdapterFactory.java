/*
 * Produces LiveFixtureEnricher for Dagger. Each get() asks its provider for a ConfigIndexApi and
 * passes it, with the stored module, to provideAdapter. That method calls provideListAdapter and
 * turns a null into a NullPointerException.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.sportnews.feature.article_list.adapter.LiveFixtureEnricher;
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListAdapterFactory implements Factory<LiveFixtureEnricher> {
  /**
   * The base module type suffices, because provideListAdapter is declared on ArticleListModule.
   */
  private final ArticleListModule module;

  private final Provider<ConfigIndexApi> indexProvider;

  public ListAdapterFactory(ArticleListModule module, Provider<ConfigIndexApi> indexProvider) {
    this.module = module;
    this.indexProvider = indexProvider;
  }

  @Override
  public LiveFixtureEnricher get() {
    return provideAdapter(module, indexProvider.get());
  }

  public static ListAdapterFactory create(ArticleListModule module,
      Provider<ConfigIndexApi> indexProvider) {
    return new ListAdapterFactory(module, indexProvider);
  }

  /**
   * Usable directly when a ConfigIndexApi is already at hand, without going through the provider.
   */
  public static LiveFixtureEnricher provideAdapter(ArticleListModule module,
      ConfigIndexApi indexApi) {
    return Preconditions.checkNotNull(module.provideListAdapter(indexApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
