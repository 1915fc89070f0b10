package com.welravel.digitalcontent.brightcoveplayer.data;

import android.graphics.Bitmap;

import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.welravel.digitalcontent.brightcoveplayer.image.BlurTransformation;

import l.s;
import l.y.d.l_2;

public class ImageLoader {
    public final k_2 glide;

    public ImageLoader(k_2 glide) {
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
        ((j_2) glide.j().M0(imageUrl).l0(new BlurTransformation(0, 0, 3, null))).A0(new ImageTarget(callback));
    }
}
