/*
 * Dagger factory for PackageWarningResolver. It keeps a login-session provider and a subscription
 * provider, and each get call builds a new resolver from one value of each.
 */
package com.welravel.sportnews.feature.video_list;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningResolverFactory implements Factory<PackageWarningResolver> {
  private final Provider<JwtLoginSession> loginProvider;

  private final Provider<SubscriptionManager> featureProvider;

  public WarningResolverFactory(Provider<JwtLoginSession> loginProvider,
      Provider<SubscriptionManager> featureProvider) {
    this.loginProvider = loginProvider;
    this.featureProvider = featureProvider;
  }

  public static WarningResolverFactory create(Provider<JwtLoginSession> loginProvider,
      Provider<SubscriptionManager> featureProvider) {
    return new WarningResolverFactory(loginProvider, featureProvider);
  }

  public static PackageWarningResolver newInstance(JwtLoginSession loginManager,
      SubscriptionManager featureToggles) {
    return new PackageWarningResolver(loginManager, featureToggles);
  }

  @Override
  public PackageWarningResolver get() {
    // The session backs the resolver's login check, and the SubscriptionManager backs its
    // per-package subscription check.
    return newInstance(loginProvider.get(), featureProvider.get());
  }
}
