/*
 * Loads an image URL into an ImageView with Glide, center-cropped. The request uses the
 * application context, so it is not tied to an activity's lifecycle. A null or empty URL leaves
 * the ImageView unchanged.
 */
package com.welravel.outbrain_module.smartfooter

import android.content.Context
import android.widget.ImageView
import com.welravel.outbrain_module.common.OutbrainImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

class GlideImageHandler : OutbrainImageLoader {
    override fun loadImage(imgSrc: String?, imageView: ImageView, context: Context) {
        if (!imgSrc.isNullOrEmpty()) {
            Glide.with(context.applicationContext).load(imgSrc).apply(RequestOptions().transforms(CenterCrop())).into(imageView)
        }
    }
}
