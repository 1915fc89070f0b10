/*
 * Extends Glide's RequestOptions so that every chained option call keeps the GlideOptions type
 * instead of falling back to the base type. Each override forwards to super and casts the result.
 * The cast holds because the base returns either this object or a clone of it, and cloning keeps
 * the runtime class. GlideRequests.setRequestOptions uses this class to turn any plain
 * RequestOptions into a GlideOptions, by applying it to a new instance.
 */
package com.daldelia.apps.di;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls keep returning {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  public com.daldelia.apps.di.GlideOptions downsample(
      DownsampleStrategy downsampleStrategy) {
    return (com.daldelia.apps.di.GlideOptions) super.downsample(downsampleStrategy);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions error(int resourceId) {
    return (com.daldelia.apps.di.GlideOptions) super.error(resourceId);
  }

  /**
   * Calls super only for its effect and returns this, so locking never makes a copy. After
   * locking, the base rejects further changes to this object unless autoClone was used.
   */
  @Override
  public com.daldelia.apps.di.GlideOptions lock() {
    super.lock();
    return this;
  }

  @Override
  public com.daldelia.apps.di.GlideOptions optionalCenterCrop() {
    return (com.daldelia.apps.di.GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public com.daldelia.apps.di.GlideOptions optionalCenterInside() {
    return (com.daldelia.apps.di.GlideOptions) super.optionalCenterInside();
  }

  @Override
  public com.daldelia.apps.di.GlideOptions optionalFitCenter() {
    return (com.daldelia.apps.di.GlideOptions) super.optionalFitCenter();
  }

  @Override
  public com.daldelia.apps.di.GlideOptions override(int width, int height) {
    return (com.daldelia.apps.di.GlideOptions) super.override(width, height);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions placeholder(int resourceId) {
    return (com.daldelia.apps.di.GlideOptions) super.placeholder(resourceId);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions priority(Priority priority) {
    return (com.daldelia.apps.di.GlideOptions) super.priority(priority);
  }

  /**
   * The value type Y must match the Option's type parameter, so a wrongly typed value fails at
   * compile time.
   */
  @Override
  public <Y> com.daldelia.apps.di.GlideOptions set(Option<Y> option, Y value) {
    return (com.daldelia.apps.di.GlideOptions) super.set(option, value);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions signature(Key option) {
    return (com.daldelia.apps.di.GlideOptions) super.signature(option);
  }

  /**
   * The base accepts only multipliers from 0 to 1. For example, 0.5 loads at half the target width
   * and half the target height.
   */
  @Override
  public com.daldelia.apps.di.GlideOptions sizeMultiplier(float sizeMultiplier) {
    return (com.daldelia.apps.di.GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (com.daldelia.apps.di.GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions transform(Transformation<Bitmap> transformation) {
    return (com.daldelia.apps.di.GlideOptions) super.transform(transformation);
  }

  @Override
  @SafeVarargs
  @Deprecated
  public final com.daldelia.apps.di.GlideOptions transforms(
      Transformation<Bitmap>... transformations) {
    return (com.daldelia.apps.di.GlideOptions) super.transforms(transformations);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions useAnimationPool(boolean flag) {
    return (com.daldelia.apps.di.GlideOptions) super.useAnimationPool(flag);
  }

  /**
   * Merges the other options into this one, or into a clone when auto-cloning. GlideRequests calls
   * this on a fresh GlideOptions to convert plain RequestOptions.
   */
  @Override
  public com.daldelia.apps.di.GlideOptions apply(BaseRequestOptions<?> o) {
    return (com.daldelia.apps.di.GlideOptions) super.apply(o);
  }

  /**
   * Locks the options and turns on auto-cloning, so later option calls return modified copies and
   * leave this instance unchanged.
   */
  @Override
  public com.daldelia.apps.di.GlideOptions autoClone() {
    return (com.daldelia.apps.di.GlideOptions) super.autoClone();
  }

  /**
   * Object.clone keeps the runtime class, so cloning a GlideOptions always yields a GlideOptions
   * and the cast cannot fail.
   */
  @Override
  public com.daldelia.apps.di.GlideOptions clone() {
    return (com.daldelia.apps.di.GlideOptions) super.clone();
  }

  @Override
  public com.daldelia.apps.di.GlideOptions decode(Class<?> clazz) {
    return (com.daldelia.apps.di.GlideOptions) super.decode(clazz);
  }

  @Override
  public com.daldelia.apps.di.GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (com.daldelia.apps.di.GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
  }
}
