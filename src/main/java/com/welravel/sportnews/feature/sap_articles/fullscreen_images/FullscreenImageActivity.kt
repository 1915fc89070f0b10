/*
 * Hosts FullscreenImageFragment in a screen with a toolbar that has an up arrow. newIntent packs
 * the caption, file reference and image size as extras. onCreate passes the whole extras bundle as
 * the fragment's arguments, so the extra keys must match the ones the fragment reads. The status
 * bar is also tinted with a dedicated colour.
 */
package com.welravel.sportnews.feature.sap_articles.fullscreen_images

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import app.di.config.BaseActivity
import de.sky.sportnews.R
import kotlinx.android.synthetic.main.activity_full_screen_image.*

class FullscreenImageActivity: BaseActivity() {
    // The keys "Caption", "File reference" and "Image size" are read back by
    // FullscreenImageFragment.onViewCreated.
    companion object FullscreenImageActivityFactory {
        fun newIntent(context: Context,
                      caption: String,
                      fileReference: String?,
                      imgSize: String
        ): Intent =
                 Intent(context, FullscreenImageActivity::class.java)
                    .putExtra("Caption", caption)
                    .putExtra("File reference", fileReference)
                    .putExtra("Image size", imgSize)
    }

    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_image)
        setupToolbar()
        val bundle = intent.extras
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing one, and adding it again would stack a second copy. If there are
        // no extras, no fragment is shown.
        if (savedInstanceState == null && bundle != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fullscreen_image_container, FullscreenImageFragment.newInstance(bundle))
                .commit()
        }
        window.statusBarColor = ResourcesCompat.getColor(resources,
            R.color.fullscreen_activity_status_bar_color, null
        )
    }
}
