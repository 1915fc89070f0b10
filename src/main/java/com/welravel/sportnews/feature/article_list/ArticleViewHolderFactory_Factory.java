/*
 * Dagger Factory that builds ArticleViewHolderFactory instances from thirteen injected providers.
 * The constructor and the static create method only store the providers; nothing is resolved until
 * get(), which asks each provider for a value and passes the results to newInstance. newInstance
 * calls the ArticleViewHolderFactory constructor directly, so it can also be used with values in
 * hand and no providers. get() builds a new object on every call; whether the arguments are shared
 * between those objects depends on what each provider returns.
 */
package com.welravel.sportnews.feature.article_list;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.DefaultThemeProvider;
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.welravel.sportnews.feature.login.FollowedTeamsManager;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.TypefaceCache;

import app.sport.video.consent.events.EventManager;
import app.home.di.ThemeUtilsHolder;
import app.video.carousel.VideoCarouselPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class ArticleViewHolderFactory_Factory implements Factory<ArticleViewHolderFactory> {
  /**
   * One provider per ArticleViewHolderFactory constructor parameter, kept in the same order; each
   * is read only inside get().
   */
  private final Provider<GlideRequests> injectorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<BannerAdFactory> bannerAdFactoryProvider;

  private final Provider<RecyclerView.RecycledViewPool> recyclerPoolProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<NavigationElement> navigationElementProvider;

  private final Provider<JwtLoginSession> loginSessionProvider;

  private final Provider<FollowedTeamsManager> followedTeamsManagerProvider;

  private final Provider<Config> configProvider;

  private final Provider<ThemeUtilsHolder> themeUtilsProvider;

  private final Provider<DefaultThemeProvider> themeProviderProvider;

  private final Provider<VideoCarouselPresenter> carouselPresenterProvider;

  /**
   * Stores the providers without calling them, so building this factory never constructs any
   * dependency.
   */
  public ArticleViewHolderFactory_Factory(Provider<GlideRequests> injectorProvider,
      Provider<DateHelper> dateHelperProvider, Provider<TypefaceCache> typefaceCacheProvider,
      Provider<BannerAdFactory> bannerAdFactoryProvider, Provider<RecyclerView.RecycledViewPool> recyclerPoolProvider,
      Provider<EventManager> eventManagerProvider, Provider<NavigationElement> navigationElementProvider,
      Provider<JwtLoginSession> loginSessionProvider, Provider<FollowedTeamsManager> followedTeamsManagerProvider,
      Provider<Config> configProvider, Provider<ThemeUtilsHolder> themeUtilsProvider,
      Provider<DefaultThemeProvider> themeProviderProvider,
      Provider<VideoCarouselPresenter> carouselPresenterProvider) {
    this.injectorProvider = injectorProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.bannerAdFactoryProvider = bannerAdFactoryProvider;
    this.recyclerPoolProvider = recyclerPoolProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.navigationElementProvider = navigationElementProvider;
    this.loginSessionProvider = loginSessionProvider;
    this.followedTeamsManagerProvider = followedTeamsManagerProvider;
    this.configProvider = configProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.carouselPresenterProvider = carouselPresenterProvider;
  }

  /**
   * Static entry point that forwards the providers, in unchanged order, to the constructor; it
   * adds no caching, so each call yields a separate factory.
   */
  public static ArticleViewHolderFactory_Factory create(Provider<GlideRequests> injectorProvider,
      Provider<DateHelper> dateHelperProvider, Provider<TypefaceCache> typefaceCacheProvider,
      Provider<BannerAdFactory> bannerAdFactoryProvider, Provider<RecyclerView.RecycledViewPool> recyclerPoolProvider,
      Provider<EventManager> eventManagerProvider, Provider<NavigationElement> navigationElementProvider,
      Provider<JwtLoginSession> loginSessionProvider, Provider<FollowedTeamsManager> followedTeamsManagerProvider,
      Provider<Config> configProvider, Provider<ThemeUtilsHolder> themeUtilsProvider,
      Provider<DefaultThemeProvider> themeProviderProvider,
      Provider<VideoCarouselPresenter> carouselPresenterProvider) {
    return new ArticleViewHolderFactory_Factory(injectorProvider,
        dateHelperProvider,
        typefaceCacheProvider,
        bannerAdFactoryProvider,
        recyclerPoolProvider,
        eventManagerProvider,
        navigationElementProvider,
        loginSessionProvider,
        followedTeamsManagerProvider,
        configProvider,
        themeUtilsProvider,
        themeProviderProvider,
        carouselPresenterProvider);
  }

  /**
   * Builds the object from already resolved values, taking them in the same order get() resolves
   * its providers.
   */
  public static ArticleViewHolderFactory newInstance(GlideRequests injector, DateHelper imageLoader,
      TypefaceCache typefaceCache, BannerAdFactory bannerAdFactory,
      RecyclerView.RecycledViewPool recyclerPool, EventManager eventManager,
      NavigationElement navigationElement, JwtLoginSession loginSession,
      FollowedTeamsManager followedTeamsManager, Config config, ThemeUtilsHolder utils,
      DefaultThemeProvider themeProvider, VideoCarouselPresenter carouselPresenter) {
    return new ArticleViewHolderFactory(injector,
        imageLoader,
        typefaceCache,
        bannerAdFactory,
        recyclerPool,
        eventManager,
        navigationElement,
        loginSession,
        followedTeamsManager,
        config,
        utils,
        themeProvider,
        carouselPresenter);
  }

  @Override
  public ArticleViewHolderFactory get() {
    // Each call queries all thirteen providers once, in parameter order, and constructs a new
    // ArticleViewHolderFactory from the results.
    return newInstance(injectorProvider.get(),
        dateHelperProvider.get(),
        typefaceCacheProvider.get(),
        bannerAdFactoryProvider.get(),
        recyclerPoolProvider.get(),
        eventManagerProvider.get(),
        navigationElementProvider.get(),
        loginSessionProvider.get(),
        followedTeamsManagerProvider.get(),
        configProvider.get(),
        themeUtilsProvider.get(),
        themeProviderProvider.get(),
        carouselPresenterProvider.get());
  }
}
