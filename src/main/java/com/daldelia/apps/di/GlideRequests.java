package com.daldelia.apps.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager that hands out {@link GlideRequestBuilder} instances and
 * stores request options as {@link GlideOptions}.
 */
public class GlideRequests extends com.bumptech.glide.k_2 {
  /**
   * Pass the same arguments as the base request manager; nothing extra is stored here.
   */
  public GlideRequests(com.bumptech.glide.c glide, com.bumptech.glide.o.h_2 lifecycle,
                       com.bumptech.glide.o.m_2 treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Every builder made through this method is a GlideRequestBuilder. The casts in j, k, q and r
   * hold only if the base builds through this method.
   */
  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> i(
      Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(a, this, resourceClass, b);
  }

  @Override
  public GlideRequestBuilder<Bitmap> j() {
    return (GlideRequestBuilder<Bitmap>) super.j();
  }

  @Override
  public GlideRequestBuilder<Drawable> k() {
    return (GlideRequestBuilder<Drawable>) super.k();
  }

  @Override
  public GlideRequestBuilder<Drawable> q(Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.q(resourceId);
  }

  @Override
  public GlideRequestBuilder<Drawable> r(String string) {
    return (GlideRequestBuilder<Drawable>) super.r(string);
  }

  /**
   * Any options that are not already GlideOptions are passed to a new GlideOptions, so stored
   * options always have that type.
   */
  @Override
  protected void w(com.bumptech.glide.r.f_2 toAdd) {
    if (toAdd instanceof GlideOptions) {
      super.w(toAdd);
    } else {
      super.w(new GlideOptions().a(toAdd));
    }
  }
}
