/*
 * Builds an AnalyticsTracker by taking a FirebaseAnalytics from its provider and passing it to the
 * module's provideAnalyticsTracker method. A null result is rejected with a NullPointerException.
 */
package app.analytics.di;

import app.analytics2.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsFactory(AnalyticsModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The provider is asked again on every get(), so whether the FirebaseAnalytics instance is
    // shared depends on how that provider is scoped.
    return provideAnalytics(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsTracker provideAnalytics(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNull(instance.provideAnalyticsTracker(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
