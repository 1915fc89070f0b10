/*
 * A Dagger factory that builds a new ConsentUtils on each get call; only the factory object itself
 * is shared, created lazily through InstanceHolder.
 */
package com.welravel.sourcepoint;

import dagger.internal.Factory;

public final class ConsentUtilsFactory implements Factory<ConsentUtils> {
  public static ConsentUtilsFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentUtils newInstance() {
    return new ConsentUtils();
  }

  @Override
  public ConsentUtils get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ConsentUtilsFactory INSTANCE = new ConsentUtilsFactory();
  }
}
