package com.daldelia.apps.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link GlideRequestBuilder} instances and
 * stores request options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
  /**
   * Pass the same arguments as the base request manager; nothing extra is stored here.
   */
  public GlideRequests(Glide glide, Lifecycle lifecycle,
                       RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Every builder made through this method is a GlideRequestBuilder. The casts in asBitmap, asDrawable
   * and load hold only if the base builds through this method.
   */
  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> as(
      Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequestBuilder<Drawable> load(Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.load(resourceId);
  }

  @Override
  public GlideRequestBuilder<Drawable> load(String string) {
    return (GlideRequestBuilder<Drawable>) super.load(string);
  }

  /**
   * Any options that are not already GlideOptions are passed to a new GlideOptions, so stored
   * options always have that type.
   */
  @Override
  protected void setRequestOptions(RequestOptions toAdd) {
    if (toAdd instanceof GlideOptions) {
      super.setRequestOptions(toAdd);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toAdd));
    }
  }
}
