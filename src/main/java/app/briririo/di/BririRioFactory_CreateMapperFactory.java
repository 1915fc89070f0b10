package app.briririo.di;

import app.briririo.util.BririRioMapper;
import app.briririo.util.BririRioThemeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks the module for a new mapper over the theme util the provider gives at that time.
 */
public final class BririRioFactory_CreateMapperFactory implements Factory<BririRioMapper> {
  private final BririRioFactory module;
  private final Provider<BririRioThemeUtil> bririRioThemeUtilProvider;

  public BririRioFactory_CreateMapperFactory(BririRioFactory module, Provider<BririRioThemeUtil> bririRioThemeUtilProvider) {
    this.module = module;
    this.bririRioThemeUtilProvider = bririRioThemeUtilProvider;
  }

  @Override
  public BririRioMapper get() {
    return createMapper(module, bririRioThemeUtilProvider.get());
  }

  public static BririRioFactory_CreateMapperFactory create(BririRioFactory module, Provider<BririRioThemeUtil> bririRioThemeUtilProvider) {
    return new BririRioFactory_CreateMapperFactory(module, bririRioThemeUtilProvider);
  }

  public static BririRioMapper createMapper(BririRioFactory instance, BririRioThemeUtil bririRioThemeUtil) {
    return Preconditions.checkNotNull(instance.createMapper(bririRioThemeUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
