/*
 * Displays a single image loaded with Glide into a PhotoView, with zoom turned off, and switches
 * immersive mode on each tap. Entering immersive mode shows the caption, and leaving it hides the
 * caption. The isFullscreen flag and the caption's visibility are saved in onSaveInstanceState and
 * restored in onCreateView before the view is inflated. System UI changes run as Runnables posted
 * to a Handler. Each switch removes the opposite pending Runnable, so the latest tap wins.
 */
package com.welravel.sportnews.feature.sap_articles.fullscreen_images

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.FlavourComponentResolver
import app.image.glide.loadFullScreenImageWithGlide
import app.ui.view.extensions.gone
import app.ui.view.extensions.setTextAndVisibility
import app.ui.view.extensions.visible
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.ui.BaseFragment
import de.sky.sportnews.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_fullscreen_image.*

class FullscreenImageFragment: BaseFragment() {
    companion object FullscreenImageFragmentFactory {
        fun newInstance(bundle: Bundle): FullscreenImageFragment =
            FullscreenImageFragment().also {
                it.arguments = bundle
            }
    }

    // Filled by the component call at the top of onCreateView.
    @Inject
    lateinit var glide: GlideRequests
    lateinit var caption: String
    private lateinit var attacher: PhotoViewAttacher
    // This is read only when restoring. The live state is the caption view's visibility.
    private var captionVisible = false
    private var isFullscreen = false

    // The Handler is bound to the looper of the thread that constructs the fragment.
    private val handler = Handler()

    // Dropping the FULLSCREEN flag brings the bars back. The layout flags keep the content drawn
    // behind them.
    private val showControlsRunnable = Runnable {
        activity?.actionBar?.show()
        activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private val hideControlsRunnable = Runnable {
        activity!!.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
        or View.SYSTEM_UI_FLAG_FULLSCREEN
        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    private fun enterFullscreen() {
        isFullscreen = true
        // A hide still queued from an earlier tap must not run after this show.
        handler.removeCallbacks(showControlsRunnable)
        handler.post(hideControlsRunnable)
    }

    private fun setCaptionVisible(visible: Boolean) {
        if (visible) {
            fullscreenCaption.visible()
        } else {
            fullscreenCaption.gone()
        }
    }

    private fun exitFullscreen() {
        isFullscreen = false
        handler.removeCallbacks(hideControlsRunnable)
        handler.post(showControlsRunnable)
    }

    // Example: after a restore with isFullscreen true, a tap hides the caption and posts
    // showControlsRunnable. The next tap shows the caption and posts hideControlsRunnable.
    private fun toggleFullscreen() {
        if (isFullscreen) {
            setCaptionVisible(false)
            exitFullscreen()
        } else {
            setCaptionVisible(true)
            enterFullscreen()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        FlavourComponentResolver.resolveComponent(context?.applicationContext)
            .fullscreenImageListener()
            .onFullscreenImageSelected(this)

        // Both flags default to false, so on first creation the image starts with the system bars
        // shown.
        if (savedInstanceState != null) {
            captionVisible = savedInstanceState.getBoolean("Caption visibility", false)
            isFullscreen = savedInstanceState.getBoolean("Full screen", false)
        }

        // Mirrors hideControlsRunnable synchronously, so a fragment restored in fullscreen does
        // not show the bars until the next tap.
        if (isFullscreen) {
            activity?.actionBar?.hide()
            activity!!.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }

        return inflater.inflate(R.layout.fragment_fullscreen_image, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This saves the view's real visibility rather than the captionVisible field, which is not
        // updated after a tap.
        outState.putBoolean("Caption visibility", fullscreenCaption.visibility == View.VISIBLE)
        outState.putBoolean("Full screen", isFullscreen)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Missing arguments fall back to an empty caption, an empty file reference and a size
            // of "1600x900".
            caption = it.getString("Caption") ?: ""
            attacher = PhotoViewAttacher(fullscreenImageView)
            // The attacher is kept for tap detection and handed to the Glide loader.
            attacher.isZoomable = false
            val fileReferenceBundle = it.getString("File reference") ?: ""
            val src = it.getString("Image size") ?: "1600x900"
            fullscreenImageView.loadFullScreenImageWithGlide(glide, fileReferenceBundle, src, attacher)
            fullscreenCaption.setTextAndVisibility(caption)
        }

        attacher.setOnViewTapListener { _, _, _ -> toggleFullscreen() }

        // An empty caption keeps the visibility that setTextAndVisibility gave it. Otherwise the
        // restored value, which is false on first creation, decides.
        if (caption.isNotEmpty()) {
            setCaptionVisible(captionVisible)
        }
    }
}
