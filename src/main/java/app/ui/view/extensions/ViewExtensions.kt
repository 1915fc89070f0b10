package app.ui.view.extensions

import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.bumptech.glide.RequestManager

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Inflates the layout with this group as parent, for its layout params; it is attached only when
 * attachToRoot is true.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Null or empty text hides the view; any other text is set and shown.
 */
fun TextView.setTextAndVisibility(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        gone()
    } else {
        this.text = text
        visible()
    }
}

/**
 * As setTextAndVisibility, for styled text such as parsed HTML.
 */
fun TextView.setSpannedTextAndVisibility(spanned: Spanned?) {
    setTextAndVisibility(spanned)
}

/**
 * The dimension in pixels.
 */
fun View.getDimension2(@DimenRes dimenRes: Int): Float =
        resources.getDimension(dimenRes)

/**
 * Loads an image path from the image server, its "{width}x{height}" placeholder filled with the
 * rendition (e.g. "1600x900"). The placeholder drawable shows while loading and on failure.
 */
fun ImageView.loadBaseImage(glide: RequestManager,
                            url: String,
                            rendition: String,
                            @DrawableRes placeholder: Int) {
    glide
            .load("https://img.example${url.replace("{width}x{height}", rendition)}")
            .placeholder(placeholder)
            .error(placeholder)
            .into(this)
}
