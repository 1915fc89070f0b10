/*
 * Wraps the module's provideViewTypes as a Factory. Each get() fetches a GlideRequests from its
 * provider and builds a new SparseArray of view-holder factories, so two calls never share a map
 * or its factory objects.
 */
package com.welravel.sportnews.feature.sap_articles.callbacks;

import android.util.SparseArray;

import com.welravel.sportnews.feature.sap_articles.viewholders.factories.ViewHolderFactory;
import com.daldelia.apps.di.GlideRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SapArticlesModule_ProvideViewTypesFactory implements Factory<SparseArray<ViewHolderFactory>> {
  private final SapArticlesModule module;

  /**
   * In the map the module builds, only ImageViewHolderFactory uses this dependency.
   */
  private final Provider<GlideRequests> dependencyProvider;

  public SapArticlesModule_ProvideViewTypesFactory(SapArticlesModule module,
      Provider<GlideRequests> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SparseArray<ViewHolderFactory> get() {
    return proxyProvideViewTypes(module, dependencyProvider.get());
  }

  public static SapArticlesModule_ProvideViewTypesFactory create(SapArticlesModule module,
      Provider<GlideRequests> dependencyProvider) {
    return new SapArticlesModule_ProvideViewTypesFactory(module, dependencyProvider);
  }

  public static SparseArray<ViewHolderFactory> proxyProvideViewTypes(SapArticlesModule instance,
      GlideRequests dependency) {
    return Preconditions.checkNotNull(instance.provideViewTypes(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
