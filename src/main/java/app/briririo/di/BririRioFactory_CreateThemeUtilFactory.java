package app.briririo.di;

import app.briririo.util.BririRioThemeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a new theme util.
 */
public final class BririRioFactory_CreateThemeUtilFactory implements Factory<BririRioThemeUtil> {
  private final BririRioFactory module;

  public BririRioFactory_CreateThemeUtilFactory(BririRioFactory module) {
    this.module = module;
  }

  @Override
  public BririRioThemeUtil get() {
    return createThemeUtil(module);
  }

  public static BririRioFactory_CreateThemeUtilFactory create(BririRioFactory module) {
    return new BririRioFactory_CreateThemeUtilFactory(module);
  }

  public static BririRioThemeUtil createThemeUtil(BririRioFactory instance) {
    return Preconditions.checkNotNull(instance.createThemeUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
