/*
 * Builds BririRioViewParams for Dagger from eight dependencies: a click listener, an ImageLoader,
 * GlideRequests, Config, a mapper, a theme util, AppUtils2 and a view factory. Construction stores
 * nine references and does nothing else. get() resolves the eight providers in declaration order
 * and hands the values to the static provideBririRio, which holds the null check. No result is
 * kept, so two get() calls make two module calls.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.features.live_event_tile.view.BririRioViewFactory;
import com.welravel.features.live_event_tile.view.BririRioViewParams;
import com.welravel.ui.ImageLoader;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.AppUtils2;
import app.articles.ui.BririRioClickListener;
import app.briririo.util.BririRioMapper;
import app.briririo.util.BririRioThemeUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BririRioViewParams from eight dependencies through
 * ArticleListSubModule.provideBririRio. ConfigIndexFactory2 takes BririRioViewParams, so
 * changes here also affect how the config index factory is built.
 */
public final class BririRioFactory implements Factory<BririRioViewParams> {
  private final ArticleListSubModule module;

  /**
   * Provider names do not follow their types in this class. For instance, liveEventSource yields
   * BririRioClickListener and tileConfig yields BririRioMapper, so match arguments by type rather
   * than by name.
   */
  private final Provider<BririRioClickListener> liveEventSource;

  /**
   * Both an ImageLoader and GlideRequests are passed to the module. UiComponentFactory in this
   * package also builds an ImageLoader from GlideRequests.
   */
  private final Provider<ImageLoader> uiProvider;

  private final Provider<GlideRequests> appComponent;

  private final Provider<Config> config;

  private final Provider<BririRioMapper> tileConfig;

  private final Provider<BririRioThemeUtil> tileStore;

  private final Provider<AppUtils2> tileUtils;

  private final Provider<BririRioViewFactory> tileView;

  /**
   * The constructor's parameter order is the order in which get() resolves the providers, and
   * create forwards its arguments in the same order.
   */
  public BririRioFactory(ArticleListSubModule module,
                              Provider<BririRioClickListener> liveEventSource,
                              Provider<ImageLoader> uiProvider, Provider<GlideRequests> appComponent,
                              Provider<Config> config,
                              Provider<BririRioMapper> tileConfig,
                              Provider<BririRioThemeUtil> tileStore,
                              Provider<AppUtils2> tileUtils,
                              Provider<BririRioViewFactory> tileView) {
    this.module = module;
    this.liveEventSource = liveEventSource;
    this.uiProvider = uiProvider;
    this.appComponent = appComponent;
    this.config = config;
    this.tileConfig = tileConfig;
    this.tileStore = tileStore;
    this.tileUtils = tileUtils;
    this.tileView = tileView;
  }

  /**
   * Only forwards to the constructor and adds no validation, so null providers are accepted here
   * until get() dereferences them.
   */
  public static BririRioFactory create(ArticleListSubModule module,
                                            Provider<BririRioClickListener> liveEventSource,
                                            Provider<ImageLoader> uiProvider,
                                            Provider<GlideRequests> appComponent,
                                            Provider<Config> config, Provider<BririRioMapper> tileConfig,
                                            Provider<BririRioThemeUtil> tileStore,
                                            Provider<AppUtils2> tileUtils, Provider<BririRioViewFactory> tileView) {
    return new BririRioFactory(module, liveEventSource, uiProvider, appComponent, config, tileConfig, tileStore, tileUtils, tileView);
  }

  /**
   * Arguments go to provideBririRio by position. Keep this order in step with that method
   * when adding or removing a dependency, and update create, the constructor and get() along with
   * it.
   */
  public static BririRioViewParams provideBririRio(ArticleListSubModule module,
                                                             BririRioClickListener liveEventSource,
                                                             ImageLoader uiProvider, GlideRequests appComponent,
                                                             Config config,
                                                             BririRioMapper tileConfig,
                                                             BririRioThemeUtil tileStore,
                                                             AppUtils2 tileUtils,
                                                             BririRioViewFactory tileView) {
    // A null from the module becomes a NullPointerException with the message below, so this method
    // never returns null.
    return Preconditions.checkNotNull(module.provideBririRio(liveEventSource, uiProvider, appComponent, config, tileConfig, tileStore, tileUtils, tileView),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BririRioViewParams get() {
    // Resolves all eight providers from left to right before the module call. If one throws, the
    // providers after it are not resolved and the module is never reached.
    return provideBririRio(module, liveEventSource.get(), uiProvider.get(), appComponent.get(), config.get(), tileConfig.get(), tileStore.get(), tileUtils.get(), tileView.get());
  }
}
