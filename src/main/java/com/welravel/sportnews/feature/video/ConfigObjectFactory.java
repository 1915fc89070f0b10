/*
 * Dagger factory producing an AdUrlBuilder from a Config. get asks the provider for a Config on
 * each call and passes it to newInstance, so every call yields a new builder.
 */
package com.welravel.sportnews.feature.video;

import com.daldelia.apps.network.config.Config;

public final class ConfigObjectFactory implements dagger.internal.Factory<AdUrlBuilder> {
  private final javax.inject.Provider<Config> configProvider;

  public ConfigObjectFactory(javax.inject.Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static ConfigObjectFactory create(javax.inject.Provider<Config> configProvider) {
    return new ConfigObjectFactory(configProvider);
  }

  public static AdUrlBuilder newInstance(Config config) {
    return new AdUrlBuilder(config);
  }

  @Override
  public AdUrlBuilder get() {
    return newInstance(configProvider.get());
  }
}
