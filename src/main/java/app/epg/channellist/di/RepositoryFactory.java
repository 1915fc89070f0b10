/*
 * Supplies a Gson by calling the module's provideGson; a null result throws a
 * NullPointerException.
 */
package app.epg.channellist.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<Gson> {
  private final EpgChannelListModule module;

  public RepositoryFactory(EpgChannelListModule module) {
    this.module = module;
  }

  /**
   * Every get() calls the module again; UiComponentImpl wraps this factory in DoubleCheck, so one
   * Gson serves each ActivityComponentImpl.
   */
  @Override
  public Gson get() {
    return provideRepository(module);
  }

  public static RepositoryFactory create(EpgChannelListModule module) {
    return new RepositoryFactory(module);
  }

  public static Gson provideRepository(EpgChannelListModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
