/*
 * Gives a FullscreenImageFragment its GlideRequests: injectMembers takes one value from the
 * provider per call and writes it straight into the fragment's glide field, so that field must
 * stay visible to this package.
 */
package com.welravel.sportnews.feature.sap_articles.fullscreen_images;

import com.daldelia.apps.di.GlideRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullscreenImages_MembersInjector implements MembersInjector<FullscreenImageFragment> {
  private final Provider<GlideRequests> dependencyProvider;

  public FullscreenImages_MembersInjector(Provider<GlideRequests> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(FullscreenImageFragment instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(FullscreenImageFragment instance, GlideRequests dependency) {
    instance.glide = dependency;
  }
}
