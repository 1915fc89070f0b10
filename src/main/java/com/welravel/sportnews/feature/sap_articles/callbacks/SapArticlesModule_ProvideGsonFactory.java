/*
 * Wraps the module's provideGson as a Factory: every get() builds a new Gson with the full adapter
 * setup, and a null result fails the not-null check with the given message.
 */
package com.welravel.sportnews.feature.sap_articles.callbacks;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SapArticlesModule_ProvideGsonFactory implements Factory<Gson> {
  private final SapArticlesModule module;

  public SapArticlesModule_ProvideGsonFactory(SapArticlesModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static SapArticlesModule_ProvideGsonFactory create(SapArticlesModule module) {
    return new SapArticlesModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(SapArticlesModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
