/*
 * Builds ChannelListFragment dependencies on top of a CommonComponent supplied through builder().
 * The constructor sets up three adapters that fetch two Schedulers and a HandlerTaskQueue from it
 * on demand. createInjector makes one ActivityComponentImpl per EpgChannelListModule. That object
 * chains the data-source, Gson, EpgApi and EpgPresenter factories, and its inject() writes five
 * values into the fragment.
 */
package app.epg.channellist.di;

import android.content.Context;

import com.mobile.app.net.client.BaseClientFactory;
import app.data.di.DataSourceFactory;
import app.data.di.EpgChannelScheduler;
import app.epg.channellist.ChannelListFragment;
import app.epg.channellist.EpgPresenter;
import app.epg.channellist.UiMembersInjector;
import app.epg.channellist.api.EpgApi;
import app.scheduler.HandlerTaskQueue;

import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.ui.ThemeAttributes;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.ConnectivityChecker;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class UiComponentImpl implements EpgChannelListComponent {
  /**
   * Yields the scheduler from getMainScheduler and is passed as the presenter's clock argument.
   */
  private Provider<Scheduler> configProvider;

  /**
   * Yields the scheduler from getIoScheduler and is passed as the presenter's timer argument.
   */
  private Provider<Scheduler> clockProvider;

  /**
   * Hands the getThreadExecutor queue to DataSourceFactory and asks the CommonComponent again on
   * each get().
   */
  private Provider<HandlerTaskQueue> sharedDataProvider;

  private final CommonComponent appModule;

  private UiComponentImpl(CommonComponent appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);

  }

  public static UiComponentBuilder builder() {
    return new UiComponentBuilder();
  }

  /**
   * Runs once from the constructor; the three adapters only hold the CommonComponent and defer
   * every lookup to their get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CommonComponent appModuleParam) {
    this.configProvider = new ConfigProvider(appModuleParam);
    this.clockProvider = new ClockProvider(appModuleParam);
    this.sharedDataProvider = new SharedDataProvider(appModuleParam);

  }

  /**
   * Each call makes a new ActivityComponentImpl with its own cached Gson, EpgApi and EpgPresenter,
   * so fragments injected through different injectors do not share them. A null module throws at
   * once.
   */
  @Override
  public ComponentInjector createInjector(EpgChannelListModule module) {
    Preconditions.checkNotNull(module);
    return new ActivityComponentImpl(module);
  }

  public static final class UiComponentBuilder {
    private CommonComponent appModule;

    private UiComponentBuilder() {
    }

    public UiComponentBuilder appModule(CommonComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException when appModule was never set, so
     * build() fails before any provider exists.
     */
    public EpgChannelListComponent build() {
      Preconditions.checkBuilderRequirement(appModule, CommonComponent.class);
      return new UiComponentImpl(appModule);
    }
  }

  /**
   * Asks appModule on every get() and turns a null into a NullPointerException with the given
   * message.
   */
  private static class ClockProvider implements Provider<Scheduler> {
    private final CommonComponent appModule;

    ClockProvider(CommonComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(appModule.getIoScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements Provider<Scheduler> {
    private final CommonComponent appModule;

    ConfigProvider(CommonComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(appModule.getMainScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedDataProvider implements Provider<HandlerTaskQueue> {
    private final CommonComponent appModule;

    SharedDataProvider(CommonComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public HandlerTaskQueue get() {
      return Preconditions.checkNotNull(appModule.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private final class ActivityComponentImpl implements ComponentInjector {
    private Provider<EpgChannelScheduler> dataSourceProvider;

    private Provider<Gson> repositoryProvider;

    private Provider<EpgApi> viewModelProvider;

    private Provider<EpgPresenter> presenter;

    private ActivityComponentImpl(EpgChannelListModule module) {
      initProviders(module);

    }

    /**
     * Order matters: Gson must exist before EpgApi, and the data source and EpgApi must exist
     * before the presenter. The data-source provider is left uncached, but the cached presenter
     * resolves it only once.
     */
    @SuppressWarnings("unchecked")
    private void initProviders(EpgChannelListModule module) {
      this.dataSourceProvider = DataSourceFactory.create(sharedDataProvider);
      this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(module));
      this.viewModelProvider = DoubleCheck.provider(ViewModelFactory.create(module, BaseClientFactory.getInstance(), repositoryProvider));
      this.presenter = DoubleCheck.provider(PresenterFactory.create(module, configProvider, clockProvider, dataSourceProvider, viewModelProvider));

    }

    @Override
    public void inject(ChannelListFragment activity) {
      injectActivity(activity);
    }

    /**
     * Fills the fragment field by field. The presenter comes from the cache; AppUtils,
     * ConnectivityChecker and ThemeAttributes are new on each inject; GlideRequests comes straight
     * from appModule.
     */
    private ChannelListFragment injectActivity(ChannelListFragment instance) {
      UiMembersInjector.injectEventBus(instance, presenter.get());
      UiMembersInjector.injectPreferences(instance, createManager());
      UiMembersInjector.injectDeviceHelper(instance, createHelper());
      UiMembersInjector.injectDialogs(instance, new ThemeAttributes());
      UiMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appModule.getGlideRequests(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Both helpers read the Context anew on each call and throw a NullPointerException if
     * appModule returns null.
     */
    private AppUtils createManager() {
      return new AppUtils(Preconditions.checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private ConnectivityChecker createHelper() {
      return new ConnectivityChecker(Preconditions.checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable component method"));
    }
  }
}
