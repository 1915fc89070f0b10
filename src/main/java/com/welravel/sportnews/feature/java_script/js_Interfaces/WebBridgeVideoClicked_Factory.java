/*
 * Dagger factory for the dependency-free WebBridgeVideoClicked. create() hands out one shared
 * factory object, but each get() still returns a new WebBridgeVideoClicked.
 */
package com.welravel.sportnews.feature.java_script.js_Interfaces;

import dagger.internal.Factory;

public final class WebBridgeVideoClicked_Factory implements Factory<WebBridgeVideoClicked> {
  @Override
  public WebBridgeVideoClicked get() {
    return newInstance();
  }

  /**
   * The shared factory comes from the nested holder, which the JVM initialises once, on first use.
   */
  public static WebBridgeVideoClicked_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebBridgeVideoClicked newInstance() {
    return new WebBridgeVideoClicked();
  }

  private static final class InstanceHolder {
    private static final WebBridgeVideoClicked_Factory INSTANCE = new WebBridgeVideoClicked_Factory();
  }
}
