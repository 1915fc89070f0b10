package app.belnovik.util;

import dagger.internal.Factory;

/**
 * BelnoVikUtil has an injectable no-argument constructor; each get() builds a new one.
 */
public final class BelnoVikUtil_Factory implements Factory<BelnoVikUtil> {
  private static final BelnoVikUtil_Factory INSTANCE = new BelnoVikUtil_Factory();

  @Override
  public BelnoVikUtil get() {
    return newInstance();
  }

  public static BelnoVikUtil_Factory create() {
    return INSTANCE;
  }

  public static BelnoVikUtil newInstance() {
    return new BelnoVikUtil();
  }
}
