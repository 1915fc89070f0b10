package com.welravel.digitalcontent.brightcoveplayer.data;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.welravel.digitalcontent.brightcoveplayer.image.BlurTransformation;

import l.s;
import l.y.d.l_2;

public class ImageLoader {
    public final RequestManager glide;

    public ImageLoader(RequestManager glide) {
        l_2.f(glide, "glide");
        this.glide = glide;
    }

    /**
     * The bitmap reaches the caller only through ImageTarget, which wraps callback; this method
     * returns nothing and never calls callback itself.
     */
    public void loadImage(String imageUrl, l.y.c.l_2<? super Bitmap, s> callback) {
        l_2.f(imageUrl, "imageUrl");
        l_2.f(callback, "callback");
        ((RequestBuilder<Bitmap>) glide.asBitmap().load(imageUrl).transform(new BlurTransformation(0, 0, 3, null))).into(new ImageTarget(callback));
    }
}
