/*
 * Callback interface that the drawer uses to load an image url into an ImageView.
 */
package com.welravel.outbrain_module.common;

import android.content.Context;
import android.widget.ImageView;

public interface OutbrainImageLoader {

    void loadImage(String url, ImageView imageView, Context context);

}
