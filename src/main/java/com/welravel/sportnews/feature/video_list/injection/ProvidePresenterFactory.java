package com.welravel.sportnews.feature.video_list.injection;

import android.content.Context;

import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.video_list.DEVideoListAdapter;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.AppUtils;

import app.teldavo.InlineAdPositions;
import app.teldavo.RectangleAdPositions;

import h.c.d_2;
import k.a.a;

/**
 * Builds the DEVideoListAdapter through createPresenter. The field names follow that method's
 * parameter names, so the types, not the names, say what each field holds.
 */
public final class ProvidePresenterFactory implements d_2<DEVideoListAdapter> {
  private final VideoListModule module;

  private final a<GlideRequests> appComponent;

  private final a<DateHelper> articleRepository;

  private final a<RendererRegistry> adapterDelegates;

  private final a<AppUtils> resourceProvider;

  private final a<Context> context;

  private final a<InlineAdPositions> navigationTracker;

  private final a<RectangleAdPositions> errorHandler;

  private final a<Config> config;

  public ProvidePresenterFactory(VideoListModule module, a<GlideRequests> appComponent,
      a<DateHelper> articleRepository, a<RendererRegistry> adapterDelegates,
      a<AppUtils> resourceProvider, a<Context> context, a<InlineAdPositions> navigationTracker,
      a<RectangleAdPositions> errorHandler, a<Config> config) {
    this.module = module;
    this.appComponent = appComponent;
    this.articleRepository = articleRepository;
    this.adapterDelegates = adapterDelegates;
    this.resourceProvider = resourceProvider;
    this.context = context;
    this.navigationTracker = navigationTracker;
    this.errorHandler = errorHandler;
    this.config = config;
  }

  @Override
  public DEVideoListAdapter get() {
    // All nine argument types are distinct, so swapping two of them fails to compile rather than
    // silently miswiring.
    return providePresenter(module, appComponent.get(), articleRepository.get(), adapterDelegates.get(), resourceProvider.get(), context.get(), navigationTracker.get(), errorHandler.get(), config.get());
  }

  public static ProvidePresenterFactory create(VideoListModule module,
      a<GlideRequests> appComponent, a<DateHelper> articleRepository,
      a<RendererRegistry> adapterDelegates, a<AppUtils> resourceProvider, a<Context> context,
      a<InlineAdPositions> navigationTracker, a<RectangleAdPositions> errorHandler,
      a<Config> config) {
    return new ProvidePresenterFactory(module, appComponent, articleRepository, adapterDelegates, resourceProvider, context, navigationTracker, errorHandler, config);
  }

  /**
   * context reaches createPresenter, but there it only feeds shouldShowHeader. The adapter itself
   * uses the context of the module's view.
   */
  public static DEVideoListAdapter providePresenter(VideoListModule instance,
      GlideRequests appComponent, DateHelper articleRepository,
      RendererRegistry adapterDelegates, AppUtils resourceProvider, Context context,
      InlineAdPositions navigationTracker, RectangleAdPositions errorHandler, Config config) {
    // Every call returns a new adapter, because createPresenter constructs one each time.
    DEVideoListAdapter adapter = instance.createPresenter(appComponent, articleRepository, adapterDelegates, resourceProvider, context, navigationTracker, errorHandler, config);
    h.c.f_2.c(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
