/*
 * Produces an ArticleApi by pulling an OkHttpClient and a Gson from their providers and handing
 * them to the module's provideArticlesApi. No result is cached, so each get() builds a new API
 * client, and the not-null check turns a null from the module into an exception.
 */
package com.welravel.sportnews.feature.sap_articles.callbacks;

import com.welravel.sportnews.feature.sap_articles.api.ArticleApi;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SapArticlesModule_ProvideArticlesApiFactory implements Factory<ArticleApi> {
  private final SapArticlesModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public SapArticlesModule_ProvideArticlesApiFactory(SapArticlesModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleApi get() {
    return proxyProvideArticlesApi(module, clientProvider.get(), gsonProvider.get());
  }

  public static SapArticlesModule_ProvideArticlesApiFactory create(SapArticlesModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new SapArticlesModule_ProvideArticlesApiFactory(module, clientProvider, gsonProvider);
  }

  /**
   * This static form lets callers build the API without creating a factory instance.
   */
  public static ArticleApi proxyProvideArticlesApi(SapArticlesModule instance, OkHttpClient client,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideArticlesApi(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
