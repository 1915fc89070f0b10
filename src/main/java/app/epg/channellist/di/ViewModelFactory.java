package app.epg.channellist.di;

import com.mobile.app.net.client.BaseClient;
import app.epg.channellist.api.EpgApi;

import g.f.d.f_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Resolves both providers on every get(). In UiComponentImpl the f_2 provider is DoubleCheck'd, so
 * every result shares one f_2.
 */
public final class ViewModelFactory implements Factory<EpgApi> {
  private final EpgChannelListModule module;

  private final Provider<BaseClient> timerProvider;

  private final Provider<f_2> repositoryProvider;

  public ViewModelFactory(EpgChannelListModule module, Provider<BaseClient> timerProvider,
      Provider<f_2> repositoryProvider) {
    this.module = module;
    this.timerProvider = timerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpgApi get() {
    return provideViewModel(module, timerProvider.get(), repositoryProvider.get());
  }

  public static ViewModelFactory create(EpgChannelListModule module,
      Provider<BaseClient> timerProvider, Provider<f_2> repositoryProvider) {
    return new ViewModelFactory(module, timerProvider, repositoryProvider);
  }

  /**
   * A null EpgApi from the module throws NullPointerException.
   */
  public static EpgApi provideViewModel(EpgChannelListModule instance, BaseClient timer,
      f_2 repository) {
    return Preconditions.checkNotNull(instance.provideEpgApi(timer, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
