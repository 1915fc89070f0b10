/*
 * Dagger factory for WebBridgeVideoLoaded, which has no constructor arguments. create() returns
 * one shared factory instance, and each get() returns a new WebBridgeVideoLoaded.
 */
package com.welravel.sportnews.feature.java_script.js_Interfaces;

import dagger.internal.Factory;

public final class WebBridgeVideoLoaded_Factory implements Factory<WebBridgeVideoLoaded> {
  @Override
  public WebBridgeVideoLoaded get() {
    return newInstance();
  }

  /**
   * The nested holder class is loaded only when create() is first called, which delays building
   * the single factory until then.
   */
  public static WebBridgeVideoLoaded_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebBridgeVideoLoaded newInstance() {
    return new WebBridgeVideoLoaded();
  }

  private static final class InstanceHolder {
    private static final WebBridgeVideoLoaded_Factory INSTANCE = new WebBridgeVideoLoaded_Factory();
  }
}
