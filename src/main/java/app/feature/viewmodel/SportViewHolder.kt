/*
 * Binds one SportListItem to a grid cell, choosing between a remote image loaded by Glide, a
 * bundled drawable found by name, and a text label on a coloured background. When imageUrl is set,
 * Glide loads it with the drawable as placeholder, and SportImageLoadListener shows the label on
 * failure or the image on success. When imageUrl is empty, the drawable is loaded if its name
 * resolves; otherwise the label is shown. Holders are reused, so each path sets the visibility of
 * both views.
 */
package app.feature.viewmodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources2.R
import app.ui.view.extensions.invisible
import app.ui.view.extensions.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import sport.model.SportListItem
import java.util.Locale

class SportViewHolder(
    itemView: View,
    private val clickListener: (SportListItem) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(sportListItem: SportListItem) {
        itemView.contentDescription = sportListItem.sport
        itemView.findViewById<ImageView>(R.id.sportItemImage).contentDescription =
            sportListItem.sport

        // With an empty imageUrl the network path is skipped, and the cell's description stays the
        // bare sport name rather than the formatted sport_image_description.
        if (sportListItem.imageUrl.length > 0) {
            loadSportImage(itemView, sportListItem)
            itemView.contentDescription = itemView.resources.getString(
                R.string.sport_image_description,
                sportListItem.sport
            )
        } else {
            bindSportImage(itemView, sportListItem)
        }
        // The click listener is set again on each bind, so a reused holder reports the item it now
        // shows.
        itemView.setOnClickListener { clickListener(sportListItem) }
    }

    private fun isResourceAvailable(name: String): Boolean {
        // getIdentifier returns 0 when no resource matches the name, and that case counts as
        // unavailable.
        return getResourceId(name) != 0
    }

    // Resolves a fully qualified resource name such as "package:type/entry".
    private fun getResourceId(name: String): Int {
        return itemView.context.resources.getIdentifier(name, null, null)
    }

    private fun bindSportImage(view: View, sportListItem: SportListItem) {
        // In this branch both the fallback text and the drawable are made visible, so the sport
        // name shows alongside the image.
        if (isResourceAvailable(sportListItem.fallbackImage)) {
            view.findViewById<TextView>(R.id.sportItemFallbackText).text = sportListItem.sport
            view.findViewById<TextView>(R.id.sportItemFallbackText).visible()
            view.findViewById<ImageView>(R.id.sportItemImage).visible()

            Glide
                .with(view.context)
                .load(getResourceId(sportListItem.fallbackImage))
                .into(view.findViewById<ImageView>(R.id.sportItemImage))
        } else {
            // Clears any earlier Glide request on this reused ImageView, so an image from a
            // previous item cannot appear over the label.
            Glide.with(view.context).clear(view.findViewById<ImageView>(R.id.sportItemImage))
            bindFallbackLabel(sportListItem.sport, sportListItem.sportColour)
        }
    }

    private fun loadSportImage(view: View, sportListItem: SportListItem) {

        Glide
            .with(view.context)
            .load(sportListItem.imageUrl)
            .applyPlaceholder(sportListItem)
            .listener(
                SportImageLoadListener(
                    view, this, sportListItem
                )
            )
            .into(view.findViewById<ImageView>(R.id.sportItemImage))
    }

    /**
     * Runs while the request is being built, before loading starts. With no resolvable drawable,
     * the label shows at once, and the listener hides it later if the image arrives.
     */
    private fun RequestBuilder<Drawable>.applyPlaceholder(sportListItem: SportListItem) =
        apply {
            if (isResourceAvailable(sportListItem.fallbackImage)) {
                placeholder(getResourceId(sportListItem.fallbackImage))
            } else {
                bindFallbackLabel(sportListItem.sport, sportListItem.sportColour)
            }
        }

    private fun bindFallbackLabel(
        sport: String,
        sportColour: String
    ) {
        itemView.findViewById<ImageView>(R.id.sportItemImage).invisible()
        itemView.findViewById<TextView>(R.id.sportItemFallbackText).visible()
        itemView.findViewById<TextView>(R.id.sportItemFallbackText).text =
            sport.uppercase(Locale.getDefault())
        // Color.parseColor accepts values such as "#1E88E5" and throws IllegalArgumentException on
        // text it cannot parse. An empty colour leaves the container background as it was.
        if (sportColour.isNotEmpty()) {
            itemView.findViewById<ConstraintLayout>(R.id.sportItemContainer)
                .setBackgroundColor(Color.parseColor(sportColour))
        }
    }

    /**
     * Keeps the view and the holder so that Glide callbacks can switch this cell between image and
     * label.
     */
    private class SportImageLoadListener(
        private val view: View,
        private val viewHolder: SportViewHolder,
        private val sportListItem: SportListItem
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            viewHolder.bindFallbackLabel(sportListItem.sport, sportListItem.sportColour)
            // Returning false lets Glide go on with its own failure handling for the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Undoes the label that applyPlaceholder may have shown when no placeholder drawable
            // was found.
            view.findViewById<ImageView>(R.id.sportItemImage).visible()
            view.findViewById<TextView>(R.id.sportItemFallbackText).invisible()
            return false
        }
    }
}
