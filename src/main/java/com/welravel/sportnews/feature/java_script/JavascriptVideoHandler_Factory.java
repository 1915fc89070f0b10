package com.welravel.sportnews.feature.java_script;

import com.daldelia.apps.network.config.Config;

import app.video.playback.VideoOriginResolver;
import g.f.d.f_2;

import h.c.d_2;

import k.a.a;

/**
 * Each get() resolves the resolver, the Config and the f_2 value again and returns a new
 * JavascriptVideoHandler.
 */
public final class JavascriptVideoHandler_Factory implements d_2<JavascriptVideoHandler> {
  private final a<VideoOriginResolver> videoLogicDeserializerProvider;

  private final a<Config> configProvider;

  private final a<f_2> gsonProvider;

  public JavascriptVideoHandler_Factory(
      a<VideoOriginResolver> videoLogicDeserializerProvider,
      a<Config> configProvider,
      a<f_2> gsonProvider) {
    this.videoLogicDeserializerProvider = videoLogicDeserializerProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JavascriptVideoHandler get() {
    // The three argument types differ, so the order is checked against the JavascriptVideoHandler
    // constructor at compile time.
    return newInstance(
        videoLogicDeserializerProvider.get(),
        configProvider.get(),
        gsonProvider.get());
  }

  public static JavascriptVideoHandler_Factory create(
      a<VideoOriginResolver> videoLogicDeserializerProvider,
      a<Config> configProvider,
      a<f_2> gsonProvider) {
    return new JavascriptVideoHandler_Factory(
        videoLogicDeserializerProvider,
        configProvider,
        gsonProvider);
  }

  public static JavascriptVideoHandler newInstance(
      VideoOriginResolver videoLogicDeserializer,
      Config config,
      f_2 gson) {
    return new JavascriptVideoHandler(videoLogicDeserializer, config, gson);
  }
}
