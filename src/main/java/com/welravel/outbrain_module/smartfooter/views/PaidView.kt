/*
 * Relative layout showing one paid recommendation with a main image, a channel image, a headline
 * and a provider name. setUp either binds a record or, when given null, applies a visibility the
 * caller chooses. Subclasses change only the inflated layout, through the open layout property.
 */
package com.welravel.outbrain_module.smartfooter.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.welravel.outbrain_module.common.OutbrainImageLoader
import com.welravel.outbrain_module.smartfooter.GlideImageHandler
import outbrain.footer.resources.LayoutIds
import outbrain.footer.resources.ViewIds
import outbrain.footer.resources.images.ImageBinder
import com.outbrain.OBSDK.Entities.OBRecommendation

open class PaidView @JvmOverloads constructor(context: Context,
                                              attributeSet: AttributeSet? = null,
                                              defStyle:Int = 0) : RelativeLayout(context,attributeSet,defStyle) {

    init {
        // Runs during construction and reads the overridable layout, so an override must not
        // depend on subclass fields, which are not yet set at this point.
        RelativeLayout.inflate(context,layout,this)
    }

    /**
     * failOverVisibility lets callers keep the slot's space (for example INVISIBLE) instead of the
     * default GONE when the record is null.
     */
    fun setUp(record: OBRecommendation?, recordClickListener: ((OBRecommendation) -> Unit)?, outbrainImageLoader: OutbrainImageLoader?,failOverVisibility :Int = View.GONE): Boolean {
        return if (record != null) {
            bindRecommendation(record, recordClickListener, outbrainImageLoader)
            true
        } else {
            visibility = failOverVisibility
            false
        }
    }

    open val layout: Int
        get() = LayoutIds.UI_PAID_RECOMMENDATION

    private fun bindRecommendation(record: OBRecommendation, recordClickListener: ((OBRecommendation) -> Unit)?, outbrainImageLoader: OutbrainImageLoader?) {
        visibility = View.VISIBLE

        // The thumbnail URL goes to the channel image, and the main image is bound separately by
        // ImageBinder.
        outbrainImageLoader?.loadImage(record.thumbnail.url,findViewById(ViewIds.UI_PAID_RECOMMENDATION_CHANNEL_IMAGE),context)

        ImageBinder.bind(record,findViewById(ViewIds.UI_PAID_RECOMMENDATION_IMAGE), GlideImageHandler(),context)

        val headline = findViewById<TextView>(ViewIds.UI_PAID_RECOMMENDATION_HEADLINE)
        headline.text = record.content

        val channel = findViewById<TextView>(ViewIds.UI_PAID_RECOMMENDATION_PROVIDER_NAME)
        channel.text = record.author

        setOnClickListener(PaidClickListener(recordClickListener, record))
    }
}
