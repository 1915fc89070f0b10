package com.welravel.sportnews.feature.article_list;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.DefaultThemeProvider;
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.welravel.sportnews.feature.login.FollowedTeamsManager;
import com.welravel.sportnews.feature.login.LoginSession;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.Injector;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.TypefaceCache;

import app.sport.video.consent.events.EventManager;
import app.home.di.ThemeUtilsHolder;
import app.video.carousel.VideoCarouselPresenter;

import h.c.d_2;

import k.a.a;

/**
 * Builds ArticleViewHolderFactory from thirteen injected sources. Parameter order in the
 * constructor, create and newInstance must follow ArticleViewHolderFactory's constructor. All
 * thirteen types differ, so a reordered argument list fails to compile instead of mixing values.
 */
public final class ArticleViewHolderFactory_Factory implements d_2<ArticleViewHolderFactory> {
  private final a<Injector> injectorProvider;

  private final a<DateHelper> dateHelperProvider;

  private final a<TypefaceCache> typefaceCacheProvider;

  private final a<BannerAdFactory> bannerAdFactoryProvider;

  private final a<RecyclerView.u> recyclerPoolProvider;

  private final a<EventManager> eventManagerProvider;

  private final a<NavigationElement> navigationElementProvider;

  private final a<LoginSession> loginSessionProvider;

  private final a<FollowedTeamsManager> followedTeamsManagerProvider;

  private final a<Config> configProvider;

  private final a<ThemeUtilsHolder> themeUtilsProvider;

  private final a<DefaultThemeProvider> themeProviderProvider;

  private final a<VideoCarouselPresenter> carouselPresenterProvider;

  /**
   * Only stores the sources; no value is fetched until get is called.
   */
  public ArticleViewHolderFactory_Factory(a<Injector> injectorProvider,
      a<DateHelper> dateHelperProvider, a<TypefaceCache> typefaceCacheProvider,
      a<BannerAdFactory> bannerAdFactoryProvider, a<RecyclerView.u> recyclerPoolProvider,
      a<EventManager> eventManagerProvider, a<NavigationElement> navigationElementProvider,
      a<LoginSession> loginSessionProvider, a<FollowedTeamsManager> followedTeamsManagerProvider,
      a<Config> configProvider, a<ThemeUtilsHolder> themeUtilsProvider,
      a<DefaultThemeProvider> themeProviderProvider,
      a<VideoCarouselPresenter> carouselPresenterProvider) {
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
   * Same effect as the constructor, offered as a static entry point.
   */
  public static ArticleViewHolderFactory_Factory create(a<Injector> injectorProvider,
      a<DateHelper> dateHelperProvider, a<TypefaceCache> typefaceCacheProvider,
      a<BannerAdFactory> bannerAdFactoryProvider, a<RecyclerView.u> recyclerPoolProvider,
      a<EventManager> eventManagerProvider, a<NavigationElement> navigationElementProvider,
      a<LoginSession> loginSessionProvider, a<FollowedTeamsManager> followedTeamsManagerProvider,
      a<Config> configProvider, a<ThemeUtilsHolder> themeUtilsProvider,
      a<DefaultThemeProvider> themeProviderProvider,
      a<VideoCarouselPresenter> carouselPresenterProvider) {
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
   * Builds from ready values without going through the sources. The DateHelper is passed on as
   * imageLoader.
   */
  public static ArticleViewHolderFactory newInstance(Injector injector, DateHelper imageLoader,
      TypefaceCache typefaceCache, BannerAdFactory bannerAdFactory,
      RecyclerView.u recyclerPool, EventManager eventManager,
      NavigationElement navigationElement, LoginSession loginSession,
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
    // Every call fetches all thirteen values again and returns a new ArticleViewHolderFactory;
    // nothing is cached here.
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
