package com.welravel.sportnews.feature.video_list.injection;

import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.video_list.DEVideoRenderer;
import com.daldelia.apps.network.config.Config;

import app.teldavo.BannerAdAdapter;
import app.teldavo.RectangleAdAdapter;

import h.c.d_2;
import k.a.a;

/**
 * Each get() fetches all four dependencies and asks the module for a new RendererRegistry.
 */
public final class ProvideAdapterDelegatesFactory implements d_2<RendererRegistry> {
  private final VideoListModule module;

  private final a<BannerAdAdapter> firstDelegate;

  private final a<RectangleAdAdapter> secondDelegate;

  private final a<DEVideoRenderer> interactor;

  private final a<Config> config;

  public ProvideAdapterDelegatesFactory(VideoListModule module,
      a<BannerAdAdapter> firstDelegate, a<RectangleAdAdapter> secondDelegate,
      a<DEVideoRenderer> interactor, a<Config> config) {
    this.module = module;
    this.firstDelegate = firstDelegate;
    this.secondDelegate = secondDelegate;
    this.interactor = interactor;
    this.config = config;
  }

  @Override
  public RendererRegistry get() {
    // The banner adapter goes first and the rectangle adapter second, matching
    // createAdapterDelegates. Both are fetched even when config disables ads.
    return provideAdapterDelegates(module, firstDelegate.get(), secondDelegate.get(), interactor.get(), config.get());
  }

  public static ProvideAdapterDelegatesFactory create(VideoListModule module,
      a<BannerAdAdapter> firstDelegate, a<RectangleAdAdapter> secondDelegate,
      a<DEVideoRenderer> interactor, a<Config> config) {
    return new ProvideAdapterDelegatesFactory(module, firstDelegate, secondDelegate, interactor, config);
  }

  /**
   * Static form, so the registry can be built from a module without a factory instance.
   */
  public static RendererRegistry provideAdapterDelegates(VideoListModule instance,
      BannerAdAdapter firstDelegate, RectangleAdAdapter secondDelegate, DEVideoRenderer interactor,
      Config config) {
    RendererRegistry registry = instance.createAdapterDelegates(firstDelegate, secondDelegate, interactor, config);
    h.c.f_2.c(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
