/*
 * A Dagger factory that builds a new ConsentUtils on each get call, sharing only the factory
 * object through InstanceHolder. DaggerCmpComponent passes it as the ConsentUtils provider.
 */
package com.welravel.sourcepoint;

import dagger.internal.Factory;

public final class ConsentUtilsSingletonFactory implements Factory<ConsentUtils> {
  public static ConsentUtilsSingletonFactory getInstance() {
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
    private static final ConsentUtilsSingletonFactory INSTANCE = new ConsentUtilsSingletonFactory();
  }
}
