package com.welravel.sportnews.feature.article_list.network.deserializer;

import com.welravel.sportnews.feature.article_list.config_index.network.ArticleItemDeserializers;

import h.c.d_2;

public final class ConfigIndexDeserializerFactory implements d_2<ConfigIndexDeserializer> {
  private final k.a.a<ArticleItemDeserializers> itemDeserializersProvider;

  public ConfigIndexDeserializerFactory(k.a.a<ArticleItemDeserializers> itemDeserializersProvider) {
    this.itemDeserializersProvider = itemDeserializersProvider;
  }

  /**
   * A new ConfigIndexDeserializer per call, each holding the provider's current deserializer set.
   */
  @Override
  public ConfigIndexDeserializer get() {
    return newInstance(itemDeserializersProvider.get());
  }

  public static ConfigIndexDeserializerFactory create(
      k.a.a<ArticleItemDeserializers> itemDeserializersProvider) {
    return new ConfigIndexDeserializerFactory(itemDeserializersProvider);
  }

  /**
   * Static path for callers that already hold an ArticleItemDeserializers.
   */
  public static ConfigIndexDeserializer newInstance(ArticleItemDeserializers itemDeserializers) {
    return new ConfigIndexDeserializer(itemDeserializers);
  }
}
