/*
 * Supplies JavascriptVideoHandler objects built from a VideoOriginResolver, the network Config and
 * a Gson instance, all pulled from providers at get() time. create() and the constructor only
 * store the providers, and newInstance performs the construction.
 */
package com.welravel.sportnews.feature.java_script;

import com.daldelia.apps.network.config.Config;

import app.video.playback.VideoOriginResolver;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves the resolver, the Config and the Gson value again and returns a new
 * JavascriptVideoHandler.
 */
public final class JavascriptVideoHandler_Factory implements Factory<JavascriptVideoHandler> {
  /**
   * The field name is kept as it stands; it provides the VideoOriginResolver that becomes the
   * handler's first constructor argument.
   */
  private final Provider<VideoOriginResolver> videoLogicDeserializerProvider;

  private final Provider<Config> configProvider;

  private final Provider<Gson> gsonProvider;

  public JavascriptVideoHandler_Factory(
      Provider<VideoOriginResolver> videoLogicDeserializerProvider,
      Provider<Config> configProvider,
      Provider<Gson> gsonProvider) {
    this.videoLogicDeserializerProvider = videoLogicDeserializerProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JavascriptVideoHandler get() {
    return newInstance(
        videoLogicDeserializerProvider.get(),
        configProvider.get(),
        gsonProvider.get());
  }

  /**
   * No provider is resolved here; the factory only defers to them when get() runs.
   */
  public static JavascriptVideoHandler_Factory create(
      Provider<VideoOriginResolver> videoLogicDeserializerProvider,
      Provider<Config> configProvider,
      Provider<Gson> gsonProvider) {
    return new JavascriptVideoHandler_Factory(
        videoLogicDeserializerProvider,
        configProvider,
        gsonProvider);
  }

  /**
   * Skips the providers entirely, so callers must supply a resolver, config and Gson in this
   * order.
   */
  public static JavascriptVideoHandler newInstance(
      VideoOriginResolver videoLogicDeserializer,
      Config config,
      Gson gson) {
    return new JavascriptVideoHandler(videoLogicDeserializer, config, gson);
  }
}
