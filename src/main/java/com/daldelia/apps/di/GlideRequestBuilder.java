/*
 * Extends Glide's RequestBuilder so that chained calls on a request keep the GlideRequestBuilder
 * type, letting callers mix option and load calls without casts. Every override forwards to super
 * and casts the result. The cast holds because GlideRequests.as creates this subclass, and the
 * base returns either this builder or a clone of it. A typical path is GlideRequests.load(url),
 * which builds a Drawable builder through as and then loads the model. Options are then chained
 * here, ending with an into call inherited from the base.
 */
package com.daldelia.apps.di;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls keep returning {@link GlideRequestBuilder}.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private: instances are created by GlideRequests.as, which passes its own fields.
   */
  GlideRequestBuilder(Glide glide, RequestManager requestManager,
                      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Returns super's result, which may be this builder or a copy with the same runtime class.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) {
    // Merges the given options into this request's own options. Any BaseRequestOptions is
    // accepted, not only GlideOptions.
    return (GlideRequestBuilder<TranscodeType>) super.apply(o);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> centerCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // The base clone also copies the request options, so the copy can be changed without affecting
    // this builder.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> decode(Class<?> clazz) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> downsample(
      DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super
        .downsample(downsampleStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> error(int resourceId) {
    // The resource id is shown when the load fails.
    return (GlideRequestBuilder<TranscodeType>) super
        .error(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> listener(
      RequestListener<TranscodeType> requestListener) {
    // Unlike addListener, this drops any listeners added earlier and keeps only the given one.
    return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
    // The model is an Android resource id rather than a URL or path.
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  /**
   * Like addListener, this returns super's result cast to keep the subtype chain.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  /**
   * Returns the builder produced by super.load, which may be a copy when auto-clone is enabled.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> load(String model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    // Width and height are in pixels, and the request loads at this size instead of the target
    // view's measured size.
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
    // The resource id is shown while the load is in progress.
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> signature(Key key) {
    return (GlideRequestBuilder<TranscodeType>) super.signature(key);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    // Passing true bypasses only the memory cache for this request; disk caching still follows
    // diskCacheStrategy.
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
  }
}
