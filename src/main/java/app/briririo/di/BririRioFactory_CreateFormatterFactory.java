package app.briririo.di;

import app.briririo.util.BririRioFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a new formatter.
 */
public final class BririRioFactory_CreateFormatterFactory implements Factory<BririRioFormatter> {
  private final BririRioFactory module;

  public BririRioFactory_CreateFormatterFactory(BririRioFactory module) {
    this.module = module;
  }

  @Override
  public BririRioFormatter get() {
    return createFormatter(module);
  }

  public static BririRioFactory_CreateFormatterFactory create(BririRioFactory module) {
    return new BririRioFactory_CreateFormatterFactory(module);
  }

  public static BririRioFormatter createFormatter(BririRioFactory instance) {
    return Preconditions.checkNotNull(instance.createFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
