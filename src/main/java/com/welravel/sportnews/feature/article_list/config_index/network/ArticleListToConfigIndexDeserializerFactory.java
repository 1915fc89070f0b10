/*
 * Dagger Factory that creates an ArticleListToConfigIndexDeserializer around the
 * ArticleItemDeserializers taken from its provider. Each get call reads the provider again and
 * builds a new deserializer.
 */
package com.welravel.sportnews.feature.article_list.config_index.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListToConfigIndexDeserializerFactory implements Factory<ArticleListToConfigIndexDeserializer> {
  private final Provider<ArticleItemDeserializers> configProvider;

  public ArticleListToConfigIndexDeserializerFactory(
      Provider<ArticleItemDeserializers> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ArticleListToConfigIndexDeserializer get() {
    return newInstance(configProvider.get());
  }

  public static ArticleListToConfigIndexDeserializerFactory create(
      Provider<ArticleItemDeserializers> configProvider) {
    return new ArticleListToConfigIndexDeserializerFactory(configProvider);
  }

  /**
   * Builds the deserializer directly from an ArticleItemDeserializers that is already resolved,
   * without going through a provider.
   */
  public static ArticleListToConfigIndexDeserializer newInstance(
      ArticleItemDeserializers config) {
    return new ArticleListToConfigIndexDeserializer(config);
  }
}
