package app.lorrebex.di;

import android.content.Context;
import com.welravel.features.lorrebex.network.LorreBexItemDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks the module for a new deserializer, with the context the provider gives at that time.
 */
public final class LorreBexFactory_CreateItemDeserializerFactory implements Factory<LorreBexItemDeserializer> {
  private final LorreBexFactory module;
  private final Provider<Context> contextProvider;

  public LorreBexFactory_CreateItemDeserializerFactory(LorreBexFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LorreBexItemDeserializer get() {
    return createItemDeserializer(module, contextProvider.get());
  }

  public static LorreBexFactory_CreateItemDeserializerFactory create(LorreBexFactory module, Provider<Context> contextProvider) {
    return new LorreBexFactory_CreateItemDeserializerFactory(module, contextProvider);
  }

  public static LorreBexItemDeserializer createItemDeserializer(LorreBexFactory instance, Context context) {
    return Preconditions.checkNotNull(instance.createItemDeserializer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
