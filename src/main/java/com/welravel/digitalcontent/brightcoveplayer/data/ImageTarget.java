/*
 * Glide target that forwards a finished bitmap to a Kotlin callback and keeps no reference to the
 * bitmap itself.
 */
package com.welravel.digitalcontent.brightcoveplayer.data;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageTarget extends CustomTarget<Bitmap> {
    private final Function1<? super Bitmap, Unit> callback;

    /**
     * The no-argument CustomTarget constructor used here asks Glide for the image at its original
     * size.
     */
    public ImageTarget(Function1<? super Bitmap, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Nothing to release
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "resource");
        callback.invoke(resource);
    }
}
