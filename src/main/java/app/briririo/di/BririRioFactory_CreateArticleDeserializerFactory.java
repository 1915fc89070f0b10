package app.briririo.di;

import com.welravel.features.live_event_tile.network.BririRioArticleDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a new deserializer.
 */
public final class BririRioFactory_CreateArticleDeserializerFactory implements Factory<BririRioArticleDeserializer> {
  private final BririRioFactory module;

  public BririRioFactory_CreateArticleDeserializerFactory(BririRioFactory module) {
    this.module = module;
  }

  @Override
  public BririRioArticleDeserializer get() {
    return createArticleDeserializer(module);
  }

  public static BririRioFactory_CreateArticleDeserializerFactory create(BririRioFactory module) {
    return new BririRioFactory_CreateArticleDeserializerFactory(module);
  }

  public static BririRioArticleDeserializer createArticleDeserializer(BririRioFactory instance) {
    return Preconditions.checkNotNull(instance.createArticleDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
