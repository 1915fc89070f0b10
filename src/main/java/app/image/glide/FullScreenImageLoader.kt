/*
 * Loads a remote image into this ImageView through Glide. It shows a theme-resolved placeholder
 * while loading and the same drawable on error. Whether the request succeeds or fails, the
 * listener makes the attached PhotoView zoomable and removes the view's click listener.
 */
package app.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.ui.ThemeAttributes
import de.sky.sportnews.R

fun ImageView.loadFullScreenImageWithGlide(glide: GlideRequests,
                                  path: String?,
                                  size: String,
                                  photoView: PhotoViewAttacher?) {

    glide
            .load("https://img.example${path?.replace("{width}x{height}", size)}")
            .placeholder(ThemeAttributes.resolveResourceId(context, R.attr.article_list_placeholder))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    adjustPhotoView()
                    // Returning false leaves Glide to set the error drawable on the view itself;
                    // onResourceReady does the same with the loaded image.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?,
                                             isFirstResource: Boolean): Boolean {
                    adjustPhotoView()
                    return false
                }

                // setOnClickListener here resolves to the receiving ImageView, because the
                // listener object has no such method.
                private fun adjustPhotoView() {
                    photoView?.isZoomable = true
                    photoView?.setMediumScale(1.5f)
                    setOnClickListener(null)
                }
            })
            .error(ThemeAttributes.resolveResourceId(context, R.attr.article_list_placeholder))
            .into(this)
}
