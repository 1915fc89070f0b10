package com.welravel.ui

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Contract for loading remote images into views. A view given to load can later be passed to
 * recycle to release what was loaded into it.
 */
interface ImageLoader {

    /**
     * Load an image into an imageview
     * @param url String url
     * @param imageView ImageView the imageview
     */
    fun load(url: String, imageView: ImageView)

    /**
     * Load an image into an imageview using a placeholder in the meantime
     * @param url String url
     * @param placeholder Int resource to show whilst loading
     * @param imageView ImageView the imageview
     */
    fun loadWithPlaceholder(url: String, @DrawableRes placeholder: Int, imageView: ImageView)

    /**
     * Recycle a view
     * @param view View the view
     */
    fun recycle(view: View)
}
