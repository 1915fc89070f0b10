package com.welravel.sportnews.feature.video;

import app.sport.video.consent.ConsentManager;

import com.daldelia.apps.network.config.Config;

/**
 * Provides AdsManager. Each get() builds a new instance from the three providers' current values.
 */
public final class PlayerPresenterFactory implements h.c.d_2<AdsManager> {
  private final k.a.a<Config> configProvider;

  private final k.a.a<AdUrlBuilder> presenterProvider;

  private final k.a.a<ConsentManager> repositoryProvider;

  public PlayerPresenterFactory(k.a.a<Config> configProvider,
      k.a.a<AdUrlBuilder> presenterProvider, k.a.a<ConsentManager> repositoryProvider) {

    this.configProvider = configProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PlayerPresenterFactory create(k.a.a<Config> configProvider,
      k.a.a<AdUrlBuilder> presenterProvider, k.a.a<ConsentManager> repositoryProvider) {
    return new PlayerPresenterFactory(configProvider, presenterProvider, repositoryProvider);
  }

  public static AdsManager newInstance(Config config,
      AdUrlBuilder presenter, ConsentManager repository) {
    return new AdsManager(config, presenter, repository);
  }

  @Override
  public AdsManager get() {
    // Argument order must match AdsManager's constructor: config, URL builder, consent manager.
    return newInstance(configProvider.get(), presenterProvider.get(), repositoryProvider.get());
  }
}
