/*
 * Produces an EpgApi by passing a BaseClient and a Gson, taken from its two providers, to the
 * module's provideEpgApi. A null result throws a NullPointerException.
 */
package app.epg.channellist.di;

import com.mobile.app.net.client.BaseClient;
import app.epg.channellist.api.EpgApi;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Resolves both providers on every get(). In UiComponentImpl the Gson provider is DoubleCheck'd, so
 * every result shares one Gson.
 */
public final class ViewModelFactory implements Factory<EpgApi> {
  private final EpgChannelListModule module;

  private final Provider<BaseClient> timerProvider;

  private final Provider<Gson> repositoryProvider;

  public ViewModelFactory(EpgChannelListModule module, Provider<BaseClient> timerProvider,
      Provider<Gson> repositoryProvider) {
    this.module = module;
    this.timerProvider = timerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * BaseClient is resolved first and then Gson, matching provideViewModel's parameter order.
   * UiComponentImpl caches the result, so this runs only until its first success per
   * ActivityComponentImpl.
   */
  @Override
  public EpgApi get() {
    return provideViewModel(module, timerProvider.get(), repositoryProvider.get());
  }

  public static ViewModelFactory create(EpgChannelListModule module,
      Provider<BaseClient> timerProvider, Provider<Gson> repositoryProvider) {
    return new ViewModelFactory(module, timerProvider, repositoryProvider);
  }

  /**
   * Static so the module call and null check can be reused without building a factory.
   */
  public static EpgApi provideViewModel(EpgChannelListModule instance, BaseClient timer,
      Gson repository) {
    return Preconditions.checkNotNull(instance.provideEpgApi(timer, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
