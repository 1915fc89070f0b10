package com.welravel.sportnews.feature.video_list.injection;

import android.content.Context;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video_list.DEVideoRenderer;
import com.daldelia.apps.di.GlideRequests;

import h.c.d_2;
import k.a.a;

/**
 * Builds a DEVideoRenderer from context, image requests and login session. Each get() yields a new
 * renderer, since createInteractor constructs one per call.
 */
public final class ProvideInteractorFactory implements d_2<DEVideoRenderer> {
  private final VideoListModule module;

  private final a<Context> context;

  private final a<GlideRequests> appComponent;

  private final a<JwtLoginSession> loginManager;

  public ProvideInteractorFactory(VideoListModule module, a<Context> context,
      a<GlideRequests> appComponent, a<JwtLoginSession> loginManager) {
    this.module = module;
    this.context = context;
    this.appComponent = appComponent;
    this.loginManager = loginManager;
  }

  @Override
  public DEVideoRenderer get() {
    return provideInteractor(module, context.get(), appComponent.get(), loginManager.get());
  }

  public static ProvideInteractorFactory create(VideoListModule module, a<Context> context,
      a<GlideRequests> appComponent, a<JwtLoginSession> loginManager) {
    return new ProvideInteractorFactory(module, context, appComponent, loginManager);
  }

  public static DEVideoRenderer provideInteractor(VideoListModule instance, Context context,
      GlideRequests appComponent, JwtLoginSession loginManager) {
    DEVideoRenderer renderer = instance.createInteractor(context, appComponent, loginManager);
    h.c.f_2.c(renderer, "Cannot return null from a non-@Nullable @Provides method");
    return renderer;
  }
}
