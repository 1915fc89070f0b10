/*
 * Builds the DEVideoListAdapter for the video list. get resolves the module's eight provider
 * dependencies and forwards them, in a fixed positional order, to VideoListModule.createPresenter.
 * That method derives the header option and constructs the adapter around the shared
 * RendererRegistry and the ad position helpers. Whether repeated calls share a registry or a
 * context depends on how those providers are scoped.
 */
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<DEVideoListAdapter> {
  private final VideoListModule module;

  private final Provider<GlideRequests> appComponent;

  /**
   * Field names do not match the types they carry: articleRepository holds a DateHelper,
   * navigationTracker holds InlineAdPositions and errorHandler holds RectangleAdPositions. The
   * type, not the name, decides which argument slot each one fills.
   */
  private final Provider<DateHelper> articleRepository;

  private final Provider<RendererRegistry> adapterDelegates;

  private final Provider<AppUtils> resourceProvider;

  private final Provider<Context> context;

  private final Provider<InlineAdPositions> navigationTracker;

  private final Provider<RectangleAdPositions> errorHandler;

  private final Provider<Config> config;

  public ProvidePresenterFactory(VideoListModule module, Provider<GlideRequests> appComponent,
      Provider<DateHelper> articleRepository, Provider<RendererRegistry> adapterDelegates,
      Provider<AppUtils> resourceProvider, Provider<Context> context, Provider<InlineAdPositions> navigationTracker,
      Provider<RectangleAdPositions> errorHandler, Provider<Config> config) {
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
    // All eight providers are resolved on every call, in the declared order, before the module is
    // invoked. A provider that throws stops the adapter from being built.
    return providePresenter(module, appComponent.get(), articleRepository.get(), adapterDelegates.get(), resourceProvider.get(), context.get(), navigationTracker.get(), errorHandler.get(), config.get());
  }

  public static ProvidePresenterFactory create(VideoListModule module,
      Provider<GlideRequests> appComponent, Provider<DateHelper> articleRepository,
      Provider<RendererRegistry> adapterDelegates, Provider<AppUtils> resourceProvider, Provider<Context> context,
      Provider<InlineAdPositions> navigationTracker, Provider<RectangleAdPositions> errorHandler,
      Provider<Config> config) {
    return new ProvidePresenterFactory(module, appComponent, articleRepository, adapterDelegates, resourceProvider, context, navigationTracker, errorHandler, config);
  }

  public static DEVideoListAdapter providePresenter(VideoListModule instance,
      GlideRequests appComponent, DateHelper articleRepository,
      RendererRegistry adapterDelegates, AppUtils resourceProvider, Context context,
      InlineAdPositions navigationTracker, RectangleAdPositions errorHandler, Config config) {
    // The Context passed here only decides the header option inside createPresenter. The adapter
    // itself receives the context of the module's view.
    DEVideoListAdapter adapter = instance.createPresenter(appComponent, articleRepository, adapterDelegates, resourceProvider, context, navigationTracker, errorHandler, config);
    // A null adapter from the module is rejected with a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
