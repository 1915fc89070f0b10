/*
 * Produces a DEVideoRenderer. get resolves the Context, GlideRequests and JwtLoginSession
 * providers, and the static provideInteractor hands them to VideoListModule.createInteractor,
 * which constructs a new renderer. A DEVideoRenderer is the type that
 * ProvideAdapterDelegatesFactory registers after the ad adapters.
 */
package com.welravel.sportnews.feature.video_list.injection;

import android.content.Context;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video_list.DEVideoRenderer;
import com.daldelia.apps.di.GlideRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<DEVideoRenderer> {
  private final VideoListModule module;

  private final Provider<Context> context;

  private final Provider<GlideRequests> appComponent;

  private final Provider<JwtLoginSession> loginManager;

  public ProvideInteractorFactory(VideoListModule module, Provider<Context> context,
      Provider<GlideRequests> appComponent, Provider<JwtLoginSession> loginManager) {
    this.module = module;
    this.context = context;
    this.appComponent = appComponent;
    this.loginManager = loginManager;
  }

  @Override
  public DEVideoRenderer get() {
    // Arguments are passed by position as context, image requests and login session, matching the
    // parameter order of createInteractor.
    return provideInteractor(module, context.get(), appComponent.get(), loginManager.get());
  }

  public static ProvideInteractorFactory create(VideoListModule module, Provider<Context> context,
      Provider<GlideRequests> appComponent, Provider<JwtLoginSession> loginManager) {
    return new ProvideInteractorFactory(module, context, appComponent, loginManager);
  }

  public static DEVideoRenderer provideInteractor(VideoListModule instance, Context context,
      GlideRequests appComponent, JwtLoginSession loginManager) {
    DEVideoRenderer renderer = instance.createInteractor(context, appComponent, loginManager);
    // Rejects a null renderer from the module with a NullPointerException carrying this message.
    Preconditions.checkNotNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
    return renderer;
  }
}
