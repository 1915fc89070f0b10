/*
 * Supplies the Bundle held by VideoModule to the dependency graph. A module whose extras are null
 * makes get() throw a NullPointerException with the message below rather than inject null.
 */
package com.welravel.sportnews.feature.video.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtrasProvider implements Factory<Bundle> {
  private final VideoModule module;

  public ExtrasProvider(VideoModule module) {
    this.module = module;
  }

  public static Bundle provideExtras(VideoModule instance) {
    return Preconditions.checkNotNull(instance.getExtras(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Bundle get() {
    return provideExtras(module);
  }
}
