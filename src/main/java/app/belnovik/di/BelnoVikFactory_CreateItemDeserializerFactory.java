package app.belnovik.di;

import com.welravel.features.belnovik.network.BelnoVikItemDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a new deserializer.
 */
public final class BelnoVikFactory_CreateItemDeserializerFactory implements Factory<BelnoVikItemDeserializer> {
  private final BelnoVikFactory module;

  public BelnoVikFactory_CreateItemDeserializerFactory(BelnoVikFactory module) {
    this.module = module;
  }

  @Override
  public BelnoVikItemDeserializer get() {
    return createItemDeserializer(module);
  }

  public static BelnoVikFactory_CreateItemDeserializerFactory create(BelnoVikFactory module) {
    return new BelnoVikFactory_CreateItemDeserializerFactory(module);
  }

  public static BelnoVikItemDeserializer createItemDeserializer(BelnoVikFactory instance) {
    return Preconditions.checkNotNull(instance.createItemDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
