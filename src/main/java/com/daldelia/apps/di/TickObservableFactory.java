/*
 * Supplies the Long tick observable from AppProviders.intervalObservable and rejects null with
 * NullPointerException. CommonComponentImpl calls the static method directly, bypassing any
 * provider, so nothing caches the result.
 */
package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TickObservableFactory implements Factory<io.reactivex.Observable<Long>> {
  private final AppProviders module;

  public TickObservableFactory(AppProviders module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Observable<Long> get() {
    return proxyProvideTickObservable(module);
  }

  public static io.reactivex.Observable<Long> proxyProvideTickObservable(AppProviders instance) {
    return Preconditions.checkNotNull(instance.intervalObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
