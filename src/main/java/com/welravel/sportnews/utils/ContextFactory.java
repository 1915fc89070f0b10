/*
 * Dagger factory that builds a new AppVersionProvider each time get() is called, using the Context
 * from the injected provider; the static create and newInstance methods give direct access to the
 * same steps.
 */
package com.welravel.sportnews.utils;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<AppVersionProvider> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static AppVersionProvider newInstance(Context context) {
    return new AppVersionProvider(context);
  }

  @Override
  public AppVersionProvider get() {
    // The Context is fetched when get() runs, not when the factory is built, so each call sees
    // whatever the provider supplies at that moment.
    return newInstance(contextProvider.get());
  }
}
