package com.welravel.sportnews.feature.video;

import com.daldelia.apps.network.config.Config;

/**
 * Despite its name, this provides AdUrlBuilder. Each get() builds a new one from the current
 * Config.
 */
public final class ConfigObjectFactory implements h.c.d_2<AdUrlBuilder> {
  private final k.a.a<Config> configProvider;

  public ConfigObjectFactory(k.a.a<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static ConfigObjectFactory create(k.a.a<Config> configProvider) {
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
