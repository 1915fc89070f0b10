package com.welravel.digitalcontent.brightcoveplayer.data;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import l.s;
import l.y.c.l_2;

/**
 * Forwards each delivered bitmap to a one-argument callback. It keeps no reference to the bitmap,
 * so the drawable hook below has nothing to release.
 */
public final class ImageTarget extends CustomTarget<Bitmap> {
    private final l_2<? super Bitmap, s> callback;

    public ImageTarget(l_2<? super Bitmap, s> callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Nothing to release
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        l.y.d.l_2.f(resource, "resource");
        // The transition argument is ignored, and the bitmap is passed on unchanged.
        callback.j(resource);
    }
}
