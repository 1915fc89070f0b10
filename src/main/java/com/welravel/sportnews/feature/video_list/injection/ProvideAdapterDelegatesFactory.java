/*
 * Supplies the RendererRegistry for the video list. It takes a banner ad adapter, a rectangle ad
 * adapter, a DEVideoRenderer and a Config from their providers and passes them to
 * VideoListModule.createAdapterDelegates. get resolves the providers on every call. The static
 * provideAdapterDelegates lets a caller that already holds the values skip the providers.
 */
package com.welravel.sportnews.feature.video_list.injection;

import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.video_list.DEVideoRenderer;
import com.daldelia.apps.network.config.Config;

import app.teldavo.BannerAdAdapter;
import app.teldavo.RectangleAdAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAdapterDelegatesFactory implements Factory<RendererRegistry> {
  private final VideoListModule module;

  private final Provider<BannerAdAdapter> firstDelegate;

  private final Provider<RectangleAdAdapter> secondDelegate;

  private final Provider<DEVideoRenderer> interactor;

  private final Provider<Config> config;

  public ProvideAdapterDelegatesFactory(VideoListModule module,
      Provider<BannerAdAdapter> firstDelegate, Provider<RectangleAdAdapter> secondDelegate,
      Provider<DEVideoRenderer> interactor, Provider<Config> config) {
    this.module = module;
    this.firstDelegate = firstDelegate;
    this.secondDelegate = secondDelegate;
    this.interactor = interactor;
    this.config = config;
  }

  @Override
  public RendererRegistry get() {
    // Each call resolves all four providers again, so whether the same objects come back depends
    // on how those providers are scoped.
    return provideAdapterDelegates(module, firstDelegate.get(), secondDelegate.get(), interactor.get(), config.get());
  }

  public static ProvideAdapterDelegatesFactory create(VideoListModule module,
      Provider<BannerAdAdapter> firstDelegate, Provider<RectangleAdAdapter> secondDelegate,
      Provider<DEVideoRenderer> interactor, Provider<Config> config) {
    return new ProvideAdapterDelegatesFactory(module, firstDelegate, secondDelegate, interactor, config);
  }

  public static RendererRegistry provideAdapterDelegates(VideoListModule instance,
      BannerAdAdapter firstDelegate, RectangleAdAdapter secondDelegate, DEVideoRenderer interactor,
      Config config) {
    RendererRegistry registry = instance.createAdapterDelegates(firstDelegate, secondDelegate, interactor, config);
    // If the module returns a null registry, the call fails here with a NullPointerException
    // carrying this message, so null never reaches the list adapter.
    Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
