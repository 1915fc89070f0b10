/*
 * Feeds lists of SportListItem into a RecyclerView through submitList. Each row is a
 * SportViewHolder inflated from R.layout.sport_item and given the same click callback. DiffUtil
 * compares the old and new lists.
 */
package app.feature.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.resources2.R
import sport.model.SportListItem

class SportListAdapter(
    private val clickListener: (SportListItem) -> Unit
) : ListAdapter<SportListItem, SportViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: SportViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SportViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.sport_item, parent, false),
            clickListener
        )

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SportListItem>() {

            // Rows count as the same item when their sport strings match. A sport whose image or
            // colour changed is rebound in place rather than removed and reinserted.
            override fun areItemsTheSame(
                oldItem: SportListItem,
                newItem: SportListItem
            ) = oldItem.sport == newItem.sport

            // Data class equality compares all four fields, so any change rebinds the row.
            override fun areContentsTheSame(
                oldItem: SportListItem,
                newItem: SportListItem
            ) = oldItem == newItem
        }
    }
}
