/*
 * Wraps the module's provideHost as a Factory, so every get() returns the callback stored in the
 * module. The module's host field is final and is returned unchanged, so a null host passed to the
 * module's constructor surfaces only here, as an exception from the not-null check.
 */
package com.welravel.sportnews.feature.sap_articles.callbacks;

import com.welravel.sportnews.feature.sap_articles.ArticleLoadCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SapArticlesModule_ProvideHostFactory implements Factory<ArticleLoadCallback> {
  private final SapArticlesModule module;

  public SapArticlesModule_ProvideHostFactory(SapArticlesModule module) {
    this.module = module;
  }

  @Override
  public ArticleLoadCallback get() {
    return proxyProvideHost(module);
  }

  public static SapArticlesModule_ProvideHostFactory create(SapArticlesModule module) {
    return new SapArticlesModule_ProvideHostFactory(module);
  }

  public static ArticleLoadCallback proxyProvideHost(SapArticlesModule instance) {
    return Preconditions.checkNotNull(instance.provideHost(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
