package com.daldelia.apps.di;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Request builder whose chained calls keep returning {@link GlideRequestBuilder}.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.j_2<TranscodeType> implements Cloneable {
  /**
   * Package-private: instances are created by GlideRequests.i, which passes its own fields.
   */
  GlideRequestBuilder(com.bumptech.glide.c glide, com.bumptech.glide.k_2 requestManager,
                      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Discards super's result and returns this. Chaining therefore depends on super updating this
   * builder in place.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> s0(com.bumptech.glide.r.e_2<TranscodeType> requestListener) {
    super.s0(requestListener);
    return this;
  }

  /**
   * The casts here and below hold only while super returns this builder or a copy with the same
   * runtime class.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.r.a<?> o) {
    return (GlideRequestBuilder<TranscodeType>) super.a(o);
  }

  /**
   * Not an override. It exposes the base c() under this name and narrows the result for chaining.
   */
  public GlideRequestBuilder<TranscodeType> applyBaseOptions() {
    return (GlideRequestBuilder<TranscodeType>) super.c();
  }

  /**
   * The cast is valid because Object.clone preserves the runtime class.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> i(Class<?> clazz) {
    return (GlideRequestBuilder<TranscodeType>) super.i(clazz);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> l(com.bumptech.glide.load.p.j_2 diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.l(diskCacheStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> m(
      com.bumptech.glide.load.r.d.l_2 downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super
        .m(downsampleStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> n(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super
        .n(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> J0(
      com.bumptech.glide.r.e_2<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.J0(requestListener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> K0(Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.K0(resourceId);
  }

  /**
   * Like s0, this ignores super's return value. Dropping the explicit return this would break the
   * subtype chain.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> L0(Object model) {
    super.L0(model);
    return this;
  }

  /**
   * Returns this after super.M0. Callers rely on getting the same builder back.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> M0(String model) {
    super.M0(model);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> T() {
    return (GlideRequestBuilder<TranscodeType>) super.T();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> U() {
    return (GlideRequestBuilder<TranscodeType>) super.U();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> W() {
    return (GlideRequestBuilder<TranscodeType>) super.W();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> Z(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.Z(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b0(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.b0(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> c0(com.bumptech.glide.g_2 priority) {
    return (GlideRequestBuilder<TranscodeType>) super.c0(priority);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> g0(com.bumptech.glide.load.i_2<Y> option, Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.g0(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> h0(com.bumptech.glide.load.g_2 key) {
    return (GlideRequestBuilder<TranscodeType>) super.h0(key);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> j0(float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.j0(sizeMultiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> k0(boolean skipMemoryCache) {
    return (GlideRequestBuilder<TranscodeType>) super.k0(skipMemoryCache);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> l0(com.bumptech.glide.load.n_2<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.l0(transformation);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> r0(boolean isTransformationRequired) {
    return (GlideRequestBuilder<TranscodeType>) super.r0(isTransformationRequired);
  }
}
