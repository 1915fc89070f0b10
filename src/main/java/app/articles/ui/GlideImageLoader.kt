package app.articles.ui

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.welravel.ui.ImageLoader
import com.daldelia.apps.di.GlideRequests

/**
 * Every call chain below ends in into(view); the placeholder variant passes the same drawable
 * resource to two steps before that.
 */
class GlideImageLoader(private val glideRequests: GlideRequests) : ImageLoader {

    override fun load(url: String, view: ImageView) {
        glideRequests.load(url).into(view)
    }

    override fun loadWithPlaceholder(url: String, @DrawableRes placeholderResId: Int, view: ImageView) {
        glideRequests
            .load(url)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .centerCrop()
            .into(view)
    }

    /**
     * A null view is ignored, so a view that was never bound can be passed in.
     */
    override fun recycle(view: View) {
        view?.let {
            glideRequests.clear(it)
        }
    }
}
