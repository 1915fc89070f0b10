/*
 * Builds BrightcoveJavascriptBridge objects for the Dagger graph from six providers: a video
 * handler, three web bridge callbacks, an entitlement checker and a video analytics logger. The
 * constructor and create() only keep the providers. Each get() resolves all six providers in turn
 * and passes the results to newInstance, which calls the bridge constructor. Whether the providers
 * return shared or fresh objects is up to them, but every get() builds a new bridge.
 */
package com.welravel.sportnews.feature.java_script;

import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeEnable;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeVideoClicked;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeVideoLoaded;
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger;

import app.video.di.EntitlementChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable after construction: the six provider fields are final and are read only inside get().
 */
public final class BrightcoveJavascriptBridge_Factory implements Factory<BrightcoveJavascriptBridge> {
  private final Provider<JavascriptVideoHandler> javascriptVideoHandlerProvider;

  private final Provider<WebBridgeVideoLoaded> webBridgeVideoLoadedProvider;

  private final Provider<WebBridgeVideoClicked> webBridgeVideoClickedProvider;

  private final Provider<WebBridgeEnable> webBridgeEnableProvider;

  private final Provider<EntitlementChecker> videoEntitlementsProvider;

  /**
   * The field's name differs from its type. It supplies the VideoAnalyticsLogger that becomes the
   * bridge constructor's last argument.
   */
  private final Provider<VideoAnalyticsLogger> firebaseUtilsProvider;

  public BrightcoveJavascriptBridge_Factory(
      Provider<JavascriptVideoHandler> javascriptVideoHandlerProvider,
      Provider<WebBridgeVideoLoaded> webBridgeVideoLoadedProvider,
      Provider<WebBridgeVideoClicked> webBridgeVideoClickedProvider,
      Provider<WebBridgeEnable> webBridgeEnableProvider,
      Provider<EntitlementChecker> videoEntitlementsProvider,
      Provider<VideoAnalyticsLogger> firebaseUtilsProvider) {
    this.javascriptVideoHandlerProvider = javascriptVideoHandlerProvider;
    this.webBridgeVideoLoadedProvider = webBridgeVideoLoadedProvider;
    this.webBridgeVideoClickedProvider = webBridgeVideoClickedProvider;
    this.webBridgeEnableProvider = webBridgeEnableProvider;
    this.videoEntitlementsProvider = videoEntitlementsProvider;
    this.firebaseUtilsProvider = firebaseUtilsProvider;
  }

  /**
   * Providers are resolved in constructor parameter order, handler first and logger last. So if
   * one provider throws, the ones after it are never called and no bridge is built.
   */
  @Override
  public BrightcoveJavascriptBridge get() {
    return newInstance(
        javascriptVideoHandlerProvider.get(),
        webBridgeVideoLoadedProvider.get(),
        webBridgeVideoClickedProvider.get(),
        webBridgeEnableProvider.get(),
        videoEntitlementsProvider.get(),
        firebaseUtilsProvider.get());
  }

  /**
   * Only wraps the providers. None of them is called until get(), so creating the factory early
   * costs nothing and starts no dependency.
   */
  public static BrightcoveJavascriptBridge_Factory create(
      Provider<JavascriptVideoHandler> javascriptVideoHandlerProvider,
      Provider<WebBridgeVideoLoaded> webBridgeVideoLoadedProvider,
      Provider<WebBridgeVideoClicked> webBridgeVideoClickedProvider,
      Provider<WebBridgeEnable> webBridgeEnableProvider,
      Provider<EntitlementChecker> videoEntitlementsProvider,
      Provider<VideoAnalyticsLogger> firebaseUtilsProvider) {
    return new BrightcoveJavascriptBridge_Factory(
        javascriptVideoHandlerProvider,
        webBridgeVideoLoadedProvider,
        webBridgeVideoClickedProvider,
        webBridgeEnableProvider,
        videoEntitlementsProvider,
        firebaseUtilsProvider);
  }

  /**
   * Builds a bridge directly from ready values without any provider. The argument order must match
   * the BrightcoveJavascriptBridge constructor, because the three web bridge types differ and
   * cannot be swapped.
   */
  public static BrightcoveJavascriptBridge newInstance(
      JavascriptVideoHandler javascriptVideoHandler,
      WebBridgeVideoLoaded webBridgeVideoLoaded,
      WebBridgeVideoClicked webBridgeVideoClicked,
      WebBridgeEnable webBridgeEnable,
      EntitlementChecker videoEntitlements,
      VideoAnalyticsLogger firebaseUtils) {
    return new BrightcoveJavascriptBridge(
        javascriptVideoHandler,
        webBridgeVideoLoaded,
        webBridgeVideoClicked,
        webBridgeEnable,
        videoEntitlements,
        firebaseUtils);
  }
}
