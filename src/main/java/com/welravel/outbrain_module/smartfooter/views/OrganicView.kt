/*
 * Linear row showing one organic recommendation as a thumbnail and headline, clickable to report
 * the record back. Callers pass a record to setRecommendation, which either binds it or hides the
 * row. Its return value tells whether anything is shown.
 */
package com.welravel.outbrain_module.smartfooter.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welravel.outbrain_module.common.OutbrainImageLoader
import outbrain.footer.resources.LayoutIds
import outbrain.footer.resources.ViewIds
import com.outbrain.OBSDK.Entities.OBRecommendation

class OrganicView @JvmOverloads constructor(context: Context,
                                            attributeSet: AttributeSet? = null,
                                            defStyle: Int = 0) : LinearLayout(context, attributeSet, defStyle) {

    init {
        // The layout is inflated once here, so the view lookups in binding find their children.
        ViewGroup.inflate(context, LayoutIds.UI_ORGANIC_RECOMMENDATION, this)
    }

    fun setRecommendation(record: OBRecommendation?, recordClickListener: ((OBRecommendation) -> Unit)?, outbrainImageLoader: OutbrainImageLoader?): Boolean {
        return if (record != null) {
            bindRecommendation(record, recordClickListener, outbrainImageLoader)
            true
        } else {
            // A null record collapses the row and returns false, so the row takes no space.
            visibility = View.GONE
            false
        }
    }

    private fun bindRecommendation(record: OBRecommendation, recordClickListener: ((OBRecommendation) -> Unit)?, outbrainImageLoader: OutbrainImageLoader?) {
        visibility = View.VISIBLE

        // With no loader, the image view is left as it was.
        outbrainImageLoader?.loadImage(record.thumbnail.url,findViewById(ViewIds.UI_ORGANIC_RECOMMENDATION_IMAGE),context)

        val headline = findViewById<TextView>(ViewIds.UI_ORGANIC_RECOMMENDATION_HEADLINE)
        headline.text = record.content

        // Each bind replaces the previous listener, so clicks report the most recently bound
        // record.
        setOnClickListener(OrganicClickListener(recordClickListener, record))
    }
}
