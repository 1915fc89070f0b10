/*
 * Loads an image URL as a Bitmap through Glide, blurs it with BlurTransformation and hands the
 * result to the callback through an ImageTarget. The request follows the lifecycle of the supplied
 * RequestManager.
 */
package com.welravel.digitalcontent.brightcoveplayer.data;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.welravel.digitalcontent.brightcoveplayer.image.BlurTransformation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class ImageLoader {
    public final RequestManager glide;

    public ImageLoader(RequestManager glide) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        this.glide = glide;
    }

    /**
     * The callback runs only once a bitmap is ready, because ImageTarget forwards nothing on
     * failure.
     */
    public void loadImage(String imageUrl, kotlin.jvm.functions.Function1<? super Bitmap, Unit> callback) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((RequestBuilder<Bitmap>) glide.asBitmap().load(imageUrl).transform(new BlurTransformation())).into(new ImageTarget(callback));
    }
}
