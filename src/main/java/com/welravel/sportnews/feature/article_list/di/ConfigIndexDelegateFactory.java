/*
 * Produces ConfigIndexAdapterDelegate for Dagger. get() asks its provider for a ConfigIndexFactory
 * and passes it to the sub-module, which calls createAdapter on it. A null result becomes a
 * NullPointerException.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigIndexDelegateFactory implements Factory<ConfigIndexAdapterDelegate> {
  /**
   * This is typed as ArticleListSubModule because provideConfigIndex is declared only there.
   */
  private final ArticleListSubModule module;

  /**
   * This is the same ConfigIndexFactory type that provideConfigIndexComponent in the sub-module
   * returns.
   */
  private final Provider<com.welravel.features.config_indexes.factory.ConfigIndexFactory> componentProvider;

  public ConfigIndexDelegateFactory(ArticleListSubModule module,
      Provider<com.welravel.features.config_indexes.factory.ConfigIndexFactory> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ConfigIndexAdapterDelegate get() {
    // A ConfigIndexFactory is fetched anew on each call, and createAdapter is invoked on it once.
    return provideConfigIndex(module, componentProvider.get());
  }

  public static ConfigIndexDelegateFactory create(ArticleListSubModule module,
      Provider<com.welravel.features.config_indexes.factory.ConfigIndexFactory> componentProvider) {
    return new ConfigIndexDelegateFactory(module, componentProvider);
  }

  /**
   * The capitalised parameter ConfigIndex is a ConfigIndexFactory value, not a type.
   */
  public static ConfigIndexAdapterDelegate provideConfigIndex(ArticleListSubModule module,
      com.welravel.features.config_indexes.factory.ConfigIndexFactory ConfigIndex) {
    return Preconditions.checkNotNull(module.provideConfigIndex(ConfigIndex), "Cannot return null from a non-@Nullable @Provides method");
  }
}
