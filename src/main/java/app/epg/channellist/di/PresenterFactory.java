/*
 * Creates an EpgPresenter by resolving two Scheduler providers, an EpgChannelScheduler provider
 * and an EpgApi provider. It passes the four values to the module's providePresenter in the order
 * clock, timer, data source, view model. A null from the module throws a NullPointerException.
 * UiComponentImpl wraps this factory in DoubleCheck, so there get() runs only until its first
 * success per ActivityComponentImpl.
 */
package app.epg.channellist.di;

import app.data.di.EpgChannelScheduler;
import app.epg.channellist.EpgPresenter;
import app.epg.channellist.api.EpgApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * The two Scheduler providers share a type, so only argument order tells them apart, and a swap compiles
 * silently.
 */
public final class PresenterFactory implements Factory<EpgPresenter> {
  private final EpgChannelListModule module;

  private final Provider<Scheduler> clockProvider;

  private final Provider<Scheduler> timerProvider;

  private final Provider<EpgChannelScheduler> dataSourceProvider;

  private final Provider<EpgApi> viewModelProvider;

  public PresenterFactory(EpgChannelListModule module, Provider<Scheduler> clockProvider,
      Provider<Scheduler> timerProvider, Provider<EpgChannelScheduler> dataSourceProvider,
      Provider<EpgApi> viewModelProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.timerProvider = timerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EpgPresenter get() {
    // As wired in UiComponentImpl, clock receives the scheduler from getMainScheduler and timer
    // receives the one from getIoScheduler.
    return providePresenter(module, clockProvider.get(), timerProvider.get(), dataSourceProvider.get(), viewModelProvider.get());
  }

  public static PresenterFactory create(EpgChannelListModule module,
      Provider<Scheduler> clockProvider, Provider<Scheduler> timerProvider,
      Provider<EpgChannelScheduler> dataSourceProvider, Provider<EpgApi> viewModelProvider) {
    return new PresenterFactory(module, clockProvider, timerProvider, dataSourceProvider, viewModelProvider);
  }

  /**
   * Static so the same module call and null check can run without a factory instance.
   */
  public static EpgPresenter providePresenter(EpgChannelListModule instance, Scheduler clock,
      Scheduler timer, EpgChannelScheduler dataSource, EpgApi viewModel) {
    return Preconditions.checkNotNull(instance.providePresenter(clock, timer, dataSource, viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
