/*
 * Dagger Factory that creates a ConfigIndexDeserializer bound to the ArticleItemDeserializers from
 * its provider. get resolves the provider and builds a new deserializer on every call, while
 * newInstance takes an instance that is already resolved.
 */
package com.welravel.sportnews.feature.article_list.network.deserializer;

import com.welravel.sportnews.feature.article_list.config_index.network.ArticleItemDeserializers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigIndexDeserializerFactory implements Factory<ConfigIndexDeserializer> {
  private final Provider<ArticleItemDeserializers> itemDeserializersProvider;

  public ConfigIndexDeserializerFactory(Provider<ArticleItemDeserializers> itemDeserializersProvider) {
    this.itemDeserializersProvider = itemDeserializersProvider;
  }

  @Override
  public ConfigIndexDeserializer get() {
    return newInstance(itemDeserializersProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the provider without resolving it.
   */
  public static ConfigIndexDeserializerFactory create(
      Provider<ArticleItemDeserializers> itemDeserializersProvider) {
    return new ConfigIndexDeserializerFactory(itemDeserializersProvider);
  }

  public static ConfigIndexDeserializer newInstance(ArticleItemDeserializers itemDeserializers) {
    return new ConfigIndexDeserializer(itemDeserializers);
  }
}
