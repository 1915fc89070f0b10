/*
 * Produces JavascriptBridge instances for the Dagger graph. The bridge combines a WebVideoBridge,
 * a BrightcoveJavascriptBridge, a BaseVideoController and a VideoAnalyticsLogger. On each get(),
 * the factory resolves its four providers and hands the values to newInstance. The Brightcove
 * provider is typically the BrightcoveJavascriptBridge_Factory, so one get() here can build a full
 * chain of nested objects.
 */
package com.welravel.sportnews.feature.java_script;

import com.welravel.sportnews.feature.video.VideoAnalyticsLogger;

import app.sport.video.consent.BaseVideoController;
import app.video.webbridge.WebVideoBridge;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All four provider fields are final and are set once in the constructor.
 */
public final class JavascriptBridge_Factory implements Factory<JavascriptBridge> {
  private final Provider<WebVideoBridge> velmenixJavascriptBridgeProvider;

  private final Provider<BrightcoveJavascriptBridge> brightcoveJavascriptBridgeProvider;

  private final Provider<BaseVideoController> playerManagerProvider;

  private final Provider<VideoAnalyticsLogger> firebaseUtilsProvider;

  public JavascriptBridge_Factory(
      Provider<WebVideoBridge> velmenixJavascriptBridgeProvider,
      Provider<BrightcoveJavascriptBridge> brightcoveJavascriptBridgeProvider,
      Provider<BaseVideoController> playerManagerProvider,
      Provider<VideoAnalyticsLogger> firebaseUtilsProvider) {
    this.velmenixJavascriptBridgeProvider = velmenixJavascriptBridgeProvider;
    this.brightcoveJavascriptBridgeProvider = brightcoveJavascriptBridgeProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.firebaseUtilsProvider = firebaseUtilsProvider;
  }

  /**
   * Resolves the providers in field order, WebVideoBridge first and the logger last, and returns a
   * new JavascriptBridge on every call.
   */
  @Override
  public JavascriptBridge get() {
    return newInstance(
        velmenixJavascriptBridgeProvider.get(),
        brightcoveJavascriptBridgeProvider.get(),
        playerManagerProvider.get(),
        firebaseUtilsProvider.get());
  }

  /**
   * Stores the providers without calling them, so dependencies are resolved lazily on the first
   * get().
   */
  public static JavascriptBridge_Factory create(
      Provider<WebVideoBridge> velmenixJavascriptBridgeProvider,
      Provider<BrightcoveJavascriptBridge> brightcoveJavascriptBridgeProvider,
      Provider<BaseVideoController> playerManagerProvider,
      Provider<VideoAnalyticsLogger> firebaseUtilsProvider) {
    return new JavascriptBridge_Factory(
        velmenixJavascriptBridgeProvider,
        brightcoveJavascriptBridgeProvider,
        playerManagerProvider,
        firebaseUtilsProvider);
  }

  /**
   * The constructor takes the web video bridge first and the Brightcove bridge second. Callers
   * using this directly must keep that order.
   */
  public static JavascriptBridge newInstance(
      WebVideoBridge velmenixJavascriptBridge,
      BrightcoveJavascriptBridge brightcoveJavascriptBridge,
      BaseVideoController playerManager,
      VideoAnalyticsLogger firebaseUtils) {
    return new JavascriptBridge(
        velmenixJavascriptBridge, brightcoveJavascriptBridge, playerManager, firebaseUtils);
  }
}
