package com.welravel.sportnews.feature.article_list.config_index.network;

import h.c.d_2;

public final class ArticleListToConfigIndexDeserializerFactory implements d_2<ArticleListToConfigIndexDeserializer> {
  private final k.a.a<ArticleItemDeserializers> configProvider;

  public ArticleListToConfigIndexDeserializerFactory(
      k.a.a<ArticleItemDeserializers> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * Each call builds a new deserializer from the provider's current value; nothing is cached here.
   */
  @Override
  public ArticleListToConfigIndexDeserializer get() {
    return newInstance(configProvider.get());
  }

  public static ArticleListToConfigIndexDeserializerFactory create(
      k.a.a<ArticleItemDeserializers> configProvider) {
    return new ArticleListToConfigIndexDeserializerFactory(configProvider);
  }

  /**
   * Static path for callers that already hold the deserializer set.
   */
  public static ArticleListToConfigIndexDeserializer newInstance(
      ArticleItemDeserializers config) {
    return new ArticleListToConfigIndexDeserializer(config);
  }
}
