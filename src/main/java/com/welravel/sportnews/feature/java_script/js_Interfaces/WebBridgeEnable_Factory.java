/*
 * Dagger factory for WebBridgeEnable, which takes no dependencies. create() always returns one
 * shared factory, while get() and newInstance build a new WebBridgeEnable on every call.
 */
package com.welravel.sportnews.feature.java_script.js_Interfaces;

import dagger.internal.Factory;

public final class WebBridgeEnable_Factory implements Factory<WebBridgeEnable> {
  @Override
  public WebBridgeEnable get() {
    return newInstance();
  }

  /**
   * Returns the holder's single factory, which the JVM creates on first access to InstanceHolder.
   */
  public static WebBridgeEnable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebBridgeEnable newInstance() {
    return new WebBridgeEnable();
  }

  private static final class InstanceHolder {
    private static final WebBridgeEnable_Factory INSTANCE = new WebBridgeEnable_Factory();
  }
}
