/*
 * Builds an EpgChannelScheduler by constructing it directly around a HandlerTaskQueue taken from
 * its provider, with no module call in between.
 */
package app.data.di;

import app.scheduler.HandlerTaskQueue;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory<EpgChannelScheduler> {
  private final Provider<HandlerTaskQueue> repositoryProvider;

  public DataSourceFactory(Provider<HandlerTaskQueue> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpgChannelScheduler get() {
    return provideDataSource(repositoryProvider.get());
  }

  public static DataSourceFactory create(Provider<HandlerTaskQueue> repositoryProvider) {
    return new DataSourceFactory(repositoryProvider);
  }

  /**
   * Each call makes a new instance; callers share one only if something caches the result.
   */
  public static EpgChannelScheduler provideDataSource(HandlerTaskQueue repository) {
    return new EpgChannelScheduler(repository);
  }
}
