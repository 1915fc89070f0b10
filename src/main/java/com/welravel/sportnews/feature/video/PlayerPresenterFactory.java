/*
 * Dagger factory for AdsManager, built from a Config, an AdUrlBuilder and a ConsentManager. get
 * asks each of the three providers for a value on every call and passes them to newInstance in
 * that order, so each call returns a new AdsManager.
 */
package com.welravel.sportnews.feature.video;

import app.sport.video.consent.ConsentManager;

import com.daldelia.apps.network.config.Config;

public final class PlayerPresenterFactory implements dagger.internal.Factory<AdsManager> {
  private final javax.inject.Provider<Config> configProvider;

  private final javax.inject.Provider<AdUrlBuilder> presenterProvider;

  private final javax.inject.Provider<ConsentManager> repositoryProvider;

  public PlayerPresenterFactory(javax.inject.Provider<Config> configProvider,
      javax.inject.Provider<AdUrlBuilder> presenterProvider, javax.inject.Provider<ConsentManager> repositoryProvider) {

    this.configProvider = configProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PlayerPresenterFactory create(javax.inject.Provider<Config> configProvider,
      javax.inject.Provider<AdUrlBuilder> presenterProvider, javax.inject.Provider<ConsentManager> repositoryProvider) {
    return new PlayerPresenterFactory(configProvider, presenterProvider, repositoryProvider);
  }

  /**
   * The argument order must match the AdsManager constructor: config, URL builder, then consent
   * manager.
   */
  public static AdsManager newInstance(Config config,
      AdUrlBuilder presenter, ConsentManager repository) {
    return new AdsManager(config, presenter, repository);
  }

  @Override
  public AdsManager get() {
    return newInstance(configProvider.get(), presenterProvider.get(), repositoryProvider.get());
  }
}
