package app.di;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import base.core.activity.BaseActivityInjection;
import app.teldavo.AdRequestFactory;
import base.core.app.analytics.AnalyticsReporter;
import base.core.app.analytics.tracking.PageTracker;
import base.core.app.data.SettingsStore;
import base.core.app.integration.flow.handler.FlowModule;
import base.core.app.layout.banners.BannerProvider;
import app.bus.core.EventBusWrapper;
import base.core.features.FeatureFlagsActivityInjection;
import base.kit.sdk.network.store.NetworkStore;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.ViewHolderCallbacks;
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.welravel.sportnews.feature.fixtures.FixtureFragment;
import com.welravel.sportnews.feature.fixtures.FixtureFragmentInjection;
import com.welravel.sportnews.feature.fixtures.FixtureViewData;
import com.welravel.sportnews.feature.fixtures.FixturesContainerFragment;
import com.welravel.sportnews.feature.fixtures.FixturesContainerFragmentInjection;
import com.welravel.sportnews.feature.fixtures.FixturesContainerPresenter;
import com.welravel.sportnews.feature.fixtures.FixturesContainerView;
import com.welravel.sportnews.feature.fixtures.FixturesPresenter;
import com.welravel.sportnews.feature.fixtures.FixturesViewModel;
import com.welravel.sportnews.feature.fixtures.api.FixturesService;
import com.welravel.sportnews.feature.fixtures.di.FixtureFragmentComponent;
import com.welravel.sportnews.feature.fixtures.di.FixtureFragmentModule;
import com.welravel.sportnews.feature.fixtures.di.FixturesContainerComponent;
import com.welravel.sportnews.feature.fixtures.di.FixturesContainerModule;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixtureActivity;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixtureCount;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixtureFilters;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixtureHeader;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixtureIdMapper;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixtureListener;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixtureSection;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixtureViewData;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixturesContainerTabs;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixturesContainerView;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixturesNavigationElement;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixturesPresenter;
import com.welravel.sportnews.feature.fixtures.di.ProvideFixturesViewModel;
import com.welravel.sportnews.feature.fixtures.di.ProvideScoresFormatter;
import com.welravel.sportnews.feature.fixtures.di.ProvideSortStrategies;
import com.welravel.sportnews.feature.fixtures.di.ProvideSportLookup;
import com.welravel.sportnews.feature.login.LoginManager;
import com.welravel.sportnews.feature.sap_articles.di.FullscreenImagesComponent;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImageFragment;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImageFragmentInjection;
import com.welravel.sportnews.feature.tables.TableAdapterFactory;
import com.welravel.sportnews.feature.tables.TableFragment;
import com.welravel.sportnews.feature.tables.TableFragmentInjection;
import com.welravel.sportnews.feature.tables.container.TablesPresenter;
import com.welravel.sportnews.feature.tables.TablesViewModel;
import com.welravel.sportnews.feature.tables.TablesViewState;
import com.welravel.sportnews.feature.tables.container.TablesContainerActivity;
import com.welravel.sportnews.feature.tables.container.TablesContainerActivityInjection;
import com.welravel.sportnews.feature.tables.container.TablesContainerAdapter;
import com.welravel.sportnews.feature.tables.container.TablesContainerFragment;
import com.welravel.sportnews.feature.tables.container.TablesContainerFragmentInjection;
import com.welravel.sportnews.feature.tables.container.TablesContainerView;
import com.welravel.sportnews.feature.tables.container.sections.TablesContainerPagerAdapter;
import com.welravel.sportnews.feature.tables.container.sections.TablesContainerPresenter;
import com.welravel.sportnews.feature.tables.container.sections.TablesContainerViewModel;
import com.welravel.sportnews.feature.tables.di.ProvideCompositeId;
import com.welravel.sportnews.feature.tables.di.ProvideTableActivity;
import com.welravel.sportnews.feature.tables.di.ProvideTableAdapterFactory;
import com.welravel.sportnews.feature.tables.di.ProvideTableRows;
import com.welravel.sportnews.feature.tables.di.ProvideTableStandings;
import com.welravel.sportnews.feature.tables.di.ProvideTableTitle;
import com.welravel.sportnews.feature.tables.di.ProvideTableType;
import com.welravel.sportnews.feature.tables.di.ProvideTablesContainerAdapters;
import com.welravel.sportnews.feature.tables.di.ProvideTablesContainerId;
import com.welravel.sportnews.feature.tables.di.ProvideTablesContainerView;
import com.welravel.sportnews.feature.tables.di.ProvideTablesNavigationElement;
import com.welravel.sportnews.feature.tables.di.ProvideTablesPresenter;
import com.welravel.sportnews.feature.tables.di.ProvideTablesViewState;
import com.welravel.sportnews.feature.tables.di.TableFragmentComponent;
import com.welravel.sportnews.feature.tables.di.TableFragmentModule;
import com.welravel.sportnews.feature.tables.di.TablesContainerComponent;
import com.welravel.sportnews.feature.tables.di.TablesContainerModule;
import com.welravel.sportnews.feature.tables.requests.api.TableApi;
import com.welravel.sportnews.feature.tables.network.api.TableGroupApi;
import com.welravel.sportnews.navigation.Navigator;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.ThemeManager;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.daldelia.apps.utils.ThemedNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component: the nested classes build and inject the fixtures, tables and image screens.
public final class AppComponent implements FlavourComponent {
  /**
   * These providers are read through get() at each injection. Each screen receives what the
   * provider returns at that time, so sharing between screens depends on the provider.
   */
  private Provider<TableApi> tablesRepository;
  private Provider<BannerProvider> bannerProvider;
  private Provider<TableGroupApi> tableGroupsRepository;
  private Provider<FixturesService> fixturesRepository;
  private Provider<ConnectivityChecker> appUtilsProvider;
  private Provider<DateHelper> fixturesUtils;
  private Provider<Context> contextProvider;
  private Provider<SettingsStore> settingsStoreProvider;
  private Provider<EventBusWrapper> eventBusProvider;
  private Provider<ThemeManager> themeManagerProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  private Provider<AdRequestFactory> adRequestFactoryProvider;
  private Provider<LoginManager> loginManagerProvider;
  private Provider<PageTracker> pageTrackerProvider;
  /**
   * Every component-method lookup in the nested injectors goes through this CommonComponent, and
   * each result is null-checked where it is used.
   */
  private final CommonComponent appComponent;
  private final DataModule dataModule;
  private final UiModule uiModule;
  private final FlowModule flowModule;
  private final ApplicationModule applicationModule;

  private final class TablesContainerInjector implements TablesContainerComponent {
    private final TablesContainerModule module;

    private TablesContainerInjector(TablesContainerModule module) {
      this.module = module;
    }

    private TablesContainerPresenter createTablesContainerPresenter() {
      TablesContainerView view = ProvideTablesContainerView.get(module);
      // A null from a CommonComponent method throws NullPointerException here with the message
      // below. The presenter is never built with a null bus, and the same rule holds at every
      // checkNotNull in this file.
      EventBusWrapper eventBus = Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(),
        "Cannot return null from a non-@Nullable component method");
      TableGroupApi tableGroupApi = AppComponent.this.tableGroupsRepository.get();
      String containerId = ProvideTablesContainerId.get(module);
      ConnectivityChecker connectionUtils = AppComponent.this.appUtilsProvider.get();
      PageTracker pageTracker = AppComponent.this.pageTrackerProvider.get();
      NavigationElement navigationDataObject = ProvideTablesNavigationElement.get(module);
      return new TablesContainerPresenter(view, eventBus, tableGroupApi, containerId, connectionUtils, pageTracker,
        navigationDataObject);
    }

    /**
     * This reads the view, container id and navigation element from the module a second time.
     * Whether it gets the same instances the presenter got depends on those module providers, not
     * on this class.
     */
    private TablesContainerViewModel createTablesContainerViewModel() {
      TablesContainerView view = ProvideTablesContainerView.get(module);
      TableApi tableApi = AppComponent.this.tablesRepository.get();
      String containerId = ProvideTablesContainerId.get(module);
      j.a.l_2 mainScheduler = Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(),
        "Cannot return null from a non-@Nullable component method");
      j.a.l_2 ioScheduler = Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(),
        "Cannot return null from a non-@Nullable component method");
      ConnectivityChecker connectionUtils = AppComponent.this.appUtilsProvider.get();
      PageTracker pageTracker = AppComponent.this.pageTrackerProvider.get();
      NavigationElement navigationDataObject = ProvideTablesNavigationElement.get(module);
      EventBusWrapper eventBus = Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(),
        "Cannot return null from a non-@Nullable component method");
      return new TablesContainerViewModel(view, tableApi, containerId, mainScheduler, ioScheduler, connectionUtils,
        pageTracker, navigationDataObject, eventBus);
    }

    /**
     * The view, id and navigation element are fetched again here for the same reason as in the
     * view model.
     */
    private TablesContainerPagerAdapter createTablesContainerPagerAdapter() {
      return new TablesContainerPagerAdapter(
        ProvideTablesContainerView.get(module),
        ProvideTablesContainerId.get(module),
        AppComponent.this.pageTrackerProvider.get(),
        ProvideTablesNavigationElement.get(module),
        AppComponent.this.appUtilsProvider.get()
      );
    }

    /**
     * A new ThemedNavigator is made on every injection. The theme manager is checked for null each
     * time.
     */
    private ThemedNavigator createTablesContainerNavigator() {
      return new ThemedNavigator(
        Preconditions.checkNotNull(AppComponent.this.appComponent.getThemeManager(),
          "Cannot return null from a non-@Nullable component method")
      );
    }

    /**
     * Each call builds a new presenter, view model and pager adapter and passes all three to the
     * module, which picks the entries of the returned array. Nothing is cached, so the activity
     * and the fragment each end up with their own set.
     */
    private SparseArray<TablesContainerAdapter> createTablesContainerAdapters() {
      return ProvideTablesContainerAdapters.get(
        module,
        createTablesContainerPresenter(),
        createTablesContainerViewModel(),
        createTablesContainerPagerAdapter()
      );
    }

    /**
     * The feature flags, event bus, config and task runner are all read and checked before any
     * tables field is set. If one of them is null, the call throws before the adapters, navigators
     * or page tracker are injected.
     */
    private TablesContainerActivity injectTablesContainerActivity(TablesContainerActivity instance) {
      FeatureFlagsActivityInjection.injectFeatureFlags(instance,
        Preconditions.checkNotNull(AppComponent.this.appComponent.getFeatureFlags(),
          "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjection.injectEventBus(instance,
        Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(),
          "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjection.injectConfig(instance,
        Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
          "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjection.injectTaskRunner(instance,
        Preconditions.checkNotNull(AppComponent.this.appComponent.getTaskRunner(),
          "Cannot return null from a non-@Nullable component method"));
      TablesContainerActivityInjection.injectPageTracker(instance, AppComponent.this.pageTrackerProvider.get());
      TablesContainerActivityInjection.injectAdapters(instance, createTablesContainerAdapters());
      TablesContainerActivityInjection.injectThemedNavigator(instance, createTablesContainerNavigator());
      TablesContainerActivityInjection.injectNavigator(instance, AppComponent.this.navigatorProvider.get());
      return instance;
    }

    /**
     * The fragment gets only the page tracker, adapters and themed navigator. It gets none of the
     * feature-flag or base-activity fields and no Navigator, unlike the activity path above.
     */
    private TablesContainerFragment injectTablesContainerFragment(TablesContainerFragment instance) {
      TablesContainerFragmentInjection.injectPageTracker(instance, AppComponent.this.pageTrackerProvider.get());
      TablesContainerFragmentInjection.injectAdapters(instance, createTablesContainerAdapters());
      TablesContainerFragmentInjection.injectThemedNavigator(instance, createTablesContainerNavigator());
      return instance;
    }

    @Override
    public void injectFragment(TablesContainerFragment fragment) {
      injectTablesContainerFragment(fragment);
    }

    @Override
    public void injectActivity(TablesContainerActivity activity) {
      injectTablesContainerActivity(activity);
    }

  }

  private final class TableFragmentInjector implements TableFragmentComponent {
    private final TableFragmentModule module;

    private TableFragmentInjector(TableFragmentModule module) {
      this.module = module;
    }

    /**
     * Each call also builds a new TablesViewModel, so the presenter never shares a view model with
     * an earlier injection.
     */
    private TablesPresenter createTablesPresenterHolder() {
      return ProvideTablesPresenter.get(
        module,
        createTablesViewModel()
      );
    }

    private TablesViewModel createTablesViewModel() {
      TablesViewState viewState = ProvideTablesViewState.get(module);
      EventBusWrapper bus = Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(),
        "Cannot return null from a non-@Nullable component method");
      TableApi api = AppComponent.this.tablesRepository.get();
      String compositeId = ProvideCompositeId.get(module);
      BannerProvider bannerProvider = AppComponent.this.bannerProvider.get();
      SparseIntArray tableRows = ProvideTableRows.get(module);
      ConnectivityChecker connectionUtils = AppComponent.this.appUtilsProvider.get();
      DateHelper fixturesUtils = AppComponent.this.fixturesUtils.get();
      return new TablesViewModel(viewState, bus, api, compositeId, bannerProvider, tableRows,
        connectionUtils, fixturesUtils);
    }

    /**
     * The standings callbacks need the Glide requests from the common component. A null there
     * stops the adapter factory from being built.
     */
    private SparseArray<ViewHolderCallbacks> createTableStandings() {
      return ProvideTableStandings.get(module,
        Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The table type is read from the module here and again for injectTableType. Both reads must
     * agree for the adapter to match the fragment's type.
     */
    private TableAdapterFactory createTableAdapterFactory() {
      return ProvideTableAdapterFactory.get(module, createTableStandings(), ProvideTableType.get(module));
    }

    /**
     * The banner factory is tied to the activity the table module provides. The fixtures injector
     * has its own copy built on its own module's activity.
     */
    private BannerAdFactory createBannerAdFactory() {
      return new BannerAdFactory(
        ProvideTableActivity.get(module),
        AppComponent.this.adRequestFactory(),
        Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
          "Cannot return null from a non-@Nullable component method")
      );
    }

    /**
     * Fields are set in this order: title, presenter, type, adapter factory, page tracker, banner
     * factory. If building the presenter throws, only the title has been set on the fragment.
     */
    private TableFragment injectTableFragment(TableFragment instance) {
      TableFragmentInjection.injectTitle(instance, ProvideTableTitle.get(module));
      TableFragmentInjection.injectPresenter(instance, createTablesPresenterHolder());
      TableFragmentInjection.injectTableType(instance, ProvideTableType.get(module));
      TableFragmentInjection.injectAdapterFactory(instance, createTableAdapterFactory());
      TableFragmentInjection.injectPageTracker(instance, AppComponent.this.pageTrackerProvider.get());
      TableFragmentInjection.injectBannerAdFactory(instance, createBannerAdFactory());
      return instance;
    }

    @Override
    public void inject(TableFragment fragment) {
      injectTableFragment(fragment);
    }

  }

  private final class FixturesContainerInjector implements FixturesContainerComponent {
    private final FixturesContainerModule module;

    private FixturesContainerInjector(FixturesContainerModule module) {
      this.module = module;
    }

    /**
     * The view and navigation element come from this injector's module. The schedulers come from
     * the common component and are null-checked before the presenter exists.
     */
    private FixturesContainerPresenter createFixturesContainerPresenter() {
      FixturesContainerView view = ProvideFixturesContainerView.get(
        module
      );
      NavigationElement element = ProvideFixturesNavigationElement.get(module);
      return new FixturesContainerPresenter(
        view,
        element,
        AppComponent.this.fixturesRepository.get(),
        Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(),
          "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(),
          "Cannot return null from a non-@Nullable component method"),
        AppComponent.this.appUtilsProvider.get()
      );
    }

    /**
     * The tabs come straight from the module. The date helper, theme manager and presenter all
     * come from outside it.
     */
    private FixturesContainerFragment injectFixturesContainerFragment(FixturesContainerFragment instance) {
      FixturesContainerFragmentInjection.injectPresenter(instance, createFixturesContainerPresenter());
      FixturesContainerFragmentInjection.injectTabs(instance, ProvideFixturesContainerTabs.get(module));
      FixturesContainerFragmentInjection.injectDateHelper(instance, AppComponent.this.fixturesUtils.get());
      FixturesContainerFragmentInjection.injectThemeManager(instance,
        Preconditions.checkNotNull(AppComponent.this.appComponent.getThemeManager(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(FixturesContainerFragment fragment) {
      injectFixturesContainerFragment(fragment);
    }

  }

  private final class FixtureFragmentInjector implements FixtureFragmentComponent {
    private final FixtureFragmentModule module;

    private FixtureFragmentInjector(FixtureFragmentModule module) {
      this.module = module;
    }

    /**
     * Everything the view model needs is collected first. Any null common value throws here,
     * before the module's provider is called. The count, formatter, sort strategies, filters,
     * sport lookup and id mapper all come from the same module instance.
     */
    private FixturesViewModel createFixturesViewModel() {
      FixtureViewData fixtureViewData = ProvideFixtureViewData.get(module);
      FixturesService getFixturesUseCase = AppComponent.this.fixturesRepository.get();
      j.a.g_2<Long> tickObservable = Preconditions.checkNotNull(AppComponent.this.appComponent.getTickObservable(),
        "Cannot return null from a non-@Nullable component method");
      j.a.l_2 mainScheduler = Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(),
        "Cannot return null from a non-@Nullable component method");
      j.a.l_2 ioScheduler = Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(),
        "Cannot return null from a non-@Nullable component method");
      return ProvideFixturesViewModel.get(module, fixtureViewData, getFixturesUseCase, tickObservable, mainScheduler,
        ioScheduler, ProvideFixtureCount.get(module), ProvideScoresFormatter.get(module),
        ProvideSortStrategies.get(module), ProvideFixtureFilters.get(module), ProvideSportLookup.get(module),
        ProvideFixtureIdMapper.get(module), AppComponent.this.appUtilsProvider.get(),
        AppComponent.this.fixtureTagManager());
    }

    /**
     * This builds its own BannerAdFactory through the local method, so the fixtures banner uses
     * the fixture activity and not the table one.
     */
    private FixturesPresenter createFixturesFragmentPresenter() {
      return ProvideFixturesPresenter.get(
        module,
        Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(),
          "Cannot return null from a non-@Nullable component method"),
        AppComponent.this.fixturesUtils.get(),
        AppComponent.this.pageTrackerProvider.get(),
        Preconditions.checkNotNull(AppComponent.this.appComponent.getThemeManager(),
          "Cannot return null from a non-@Nullable component method"),
        AppComponent.this.analyticsReporterProvider.get(),
        AppComponent.this.loginManagerProvider.get(),
        createBannerAdFactory(),
        ProvideFixtureSection.get(module)
      );
    }

    /**
     * The activity comes from ProvideFixtureActivity. Ads on this screen are bound to the fixture
     * module's host activity.
     */
    private BannerAdFactory createBannerAdFactory() {
      return new BannerAdFactory(
        ProvideFixtureActivity.get(module),
        AppComponent.this.adRequestFactory(),
        Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
          "Cannot return null from a non-@Nullable component method")
      );
    }

    /**
     * fixturesRepository.get() is called once for the view model and again for the fragment's own
     * field. The two share an instance only if that provider returns the same one.
     */
    private FixtureFragment injectFixtureFragment(FixtureFragment instance) {
      FixtureFragmentInjection.injectViewModel(instance, createFixturesViewModel());
      FixtureFragmentInjection.injectFixturesService(instance, AppComponent.this.fixturesRepository.get());
      FixtureFragmentInjection.injectPresenter(instance, createFixturesFragmentPresenter());
      FixtureFragmentInjection.injectHeader(instance, ProvideFixtureHeader.get(module));
      FixtureFragmentInjection.injectListener(instance, ProvideFixtureListener.get(module));
      return instance;
    }

    @Override
    public void inject(FixtureFragment fragment) {
      injectFixtureFragment(fragment);
    }

  }

  private final class FullscreenImagesInjector implements FullscreenImagesComponent {
    /**
     * This screen needs no module. Its only dependency is the Glide requests object, checked for
     * null on each injection.
     */
    private FullscreenImageFragment injectFullscreenImageFragment(FullscreenImageFragment instance) {
      FullscreenImageFragmentInjection.injectImageRequests(instance,
        Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(FullscreenImageFragment fragment) {
      injectFullscreenImageFragment(fragment);
    }

  }

  /**
   * The component is held and asked again on every get(). The null check therefore runs at each
   * request, not once at construction, and a later null still throws.
   */
  private static class EventBusProvider implements Provider<EventBusWrapper> {
    private final CommonComponent commonAppComponent;

    EventBusProvider(CommonComponent commonAppComponent) {
      this.commonAppComponent = commonAppComponent;
    }

    @Override
    public EventBusWrapper get() {
      return Preconditions.checkNotNull(commonAppComponent.getEventBus(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The config is read lazily through the common component, with the same per-call null check.
   */
  private static class ConfigProvider implements Provider<Config> {
    private final CommonComponent commonAppComponent;

    ConfigProvider(CommonComponent commonAppComponent) {
      this.commonAppComponent = commonAppComponent;
    }

    @Override
    public Config get() {
      return Preconditions.checkNotNull(commonAppComponent.getConfig(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The context is looked up on every get() and never stored here, so the check applies each time.
   */
  private static class ContextProvider implements Provider<Context> {
    private final CommonComponent commonAppComponent;

    ContextProvider(CommonComponent commonAppComponent) {
      this.commonAppComponent = commonAppComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(commonAppComponent.getContext(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The network store is fetched per call. A null throws NullPointerException with the message
   * below.
   */
  private static class NetworkStoreProvider implements Provider<NetworkStore> {
    private final CommonComponent commonAppComponent;

    NetworkStoreProvider(CommonComponent commonAppComponent) {
      this.commonAppComponent = commonAppComponent;
    }

    @Override
    public NetworkStore get() {
      return Preconditions.checkNotNull(commonAppComponent.getNetworkStore(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Every get() returns whatever getIoScheduler() gives at that moment, after the null check.
   */
  private static class IoSchedulerProvider implements Provider<j.a.l_2> {
    private final CommonComponent commonAppComponent;

    IoSchedulerProvider(CommonComponent commonAppComponent) {
      this.commonAppComponent = commonAppComponent;
    }

    @Override
    public j.a.l_2 get() {
      return Preconditions.checkNotNull(commonAppComponent.getIoScheduler(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

}
