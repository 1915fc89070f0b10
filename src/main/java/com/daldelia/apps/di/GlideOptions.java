package com.daldelia.apps.di;

import android.graphics.Bitmap;

/**
 * Request options whose chained calls keep returning {@link GlideOptions}.
 */
public final class GlideOptions extends com.bumptech.glide.r.f_2 implements Cloneable {
  /**
   * Every override narrows the return type so chained calls keep GlideOptions. Each cast holds
   * only if super returns an object of this runtime class.
   */
  @Override
  public com.daldelia.apps.di.GlideOptions m(
      com.bumptech.glide.load.r.d.l_2 downsampleStrategy) {
    return (com.daldelia.apps.di.GlideOptions) super.m(downsampleStrategy);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions n(int resourceId) {
    return (com.daldelia.apps.di.GlideOptions) super.n(resourceId);
  }

  /**
   * Ignores the value super returns and yields this, so the call must act on this instance.
   */
  @Override
  public com.daldelia.apps.di.GlideOptions S() {
    super.S();
    return this;
  }

  @Override
  public com.daldelia.apps.di.GlideOptions T() {
    return (com.daldelia.apps.di.GlideOptions) super.T();
  }

  @Override
  public com.daldelia.apps.di.GlideOptions U() {
    return (com.daldelia.apps.di.GlideOptions) super.U();
  }

  @Override
  public com.daldelia.apps.di.GlideOptions W() {
    return (com.daldelia.apps.di.GlideOptions) super.W();
  }

  @Override
  public com.daldelia.apps.di.GlideOptions Z(int width, int height) {
    return (com.daldelia.apps.di.GlideOptions) super.Z(width, height);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions b0(int resourceId) {
    return (com.daldelia.apps.di.GlideOptions) super.b0(resourceId);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions c0(com.bumptech.glide.g_2 priority) {
    return (com.daldelia.apps.di.GlideOptions) super.c0(priority);
  }

  @Override
  public <Y> com.daldelia.apps.di.GlideOptions g0(com.bumptech.glide.load.i_2<Y> option, Y value) {
    return (com.daldelia.apps.di.GlideOptions) super.g0(option, value);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions h0(com.bumptech.glide.load.g_2 option) {
    return (com.daldelia.apps.di.GlideOptions) super.h0(option);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions j0(float sizeMultiplier) {
    return (com.daldelia.apps.di.GlideOptions) super.j0(sizeMultiplier);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions k0(boolean skipMemoryCache) {
    return (com.daldelia.apps.di.GlideOptions) super.k0(skipMemoryCache);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions l0(com.bumptech.glide.load.n_2<Bitmap> transformation) {
    return (com.daldelia.apps.di.GlideOptions) super.l0(transformation);
  }

  @Override
  @SafeVarargs
  @Deprecated
  public final com.daldelia.apps.di.GlideOptions p0(
      com.bumptech.glide.load.n_2<Bitmap>... transformations) {
    return (com.daldelia.apps.di.GlideOptions) super.p0(transformations);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions r0(boolean isTransformationRequired) {
    return (com.daldelia.apps.di.GlideOptions) super.r0(isTransformationRequired);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions a(com.bumptech.glide.r.a<?> o) {
    return (com.daldelia.apps.di.GlideOptions) super.a(o);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions b() {
    return (com.daldelia.apps.di.GlideOptions) super.b();
  }

  /**
   * The cast holds because Object.clone keeps the runtime class.
   */
  @Override
  public com.daldelia.apps.di.GlideOptions clone() {
    return (com.daldelia.apps.di.GlideOptions) super.clone();
  }

  @Override
  public com.daldelia.apps.di.GlideOptions i(Class<?> clazz) {
    return (com.daldelia.apps.di.GlideOptions) super.i(clazz);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions l(com.bumptech.glide.load.p.j_2 diskCacheStrategy) {
    return (com.daldelia.apps.di.GlideOptions) super.l(diskCacheStrategy);
  }
}
