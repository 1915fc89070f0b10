/*
 * Feeds a RecyclerView with channel rows mixed with ad slots. At construction each channel is
 * wrapped in a ChannelAdItem. One primary ad is then placed at a fixed position, and secondary ads
 * are placed at a fixed interval after it; the list does not change afterwards. Each item's view
 * type picks a channel or an ad holder. Positions that channel holders report as expanded are
 * kept, so rebinding restores the expanded state.
 */
package app.data.di

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.epg.ads.view.AdViewHolder
import app.epg.ads.view.BaseChannelViewHolder
import app.epg.ads.view.ChannelViewHolder.ChannelActionListener
import app.epg.ads.view.ChannelViewHolder
import app.epg.channellist.EpgView
import app.epg.channellist.R
import app.epg.schedule.ad.ChannelAdItem
import com.welravel.features.epgchannellist.network.model.EPGChannel
import com.daldelia.apps.di.GlideRequests

internal open class EpgChannelAdapter(
    open val content: List<EPGChannel>, open val glide: GlideRequests,
    open val view: EpgView, open val recycler: RecyclerView,
    open val selectable: Boolean, open val primaryAdKey: String, open val secondaryAdKey: String,
    open val primaryAdPosition: Int,
    open val secondaryAdInterval: Int, open val showAdLabels: Boolean
) :
    RecyclerView.Adapter<BaseChannelViewHolder>(), ChannelActionListener {

    /**
     * Holds adapter positions of expanded channel rows, counting ad slots. A position reported
     * twice is stored twice, and each collapse removes one copy.
     */
    private val selectedPositions = mutableListOf<Int>()

    private val items = mutableListOf<ChannelAdItem>()

    init {
        items.addAll(content.map { ChannelAdItem(it, "", false) })
        insertSecondaryAds(insertPrimaryAd(0))
    }

    private fun insertPrimaryAd(currentIndex: Int): Int {
        if (primaryAdKey.isNotEmpty() && primaryAdPosition != -1) {

            items.add(primaryAdPosition, ChannelAdItem(null, primaryAdKey, true))
            // Secondary ads then start counting from the item after the primary ad; with no
            // primary ad they count from the top. primaryAdPosition must not exceed the channel
            // count, or add throws.
            return primaryAdPosition + 1
        }
        return 0
    }

    // Inserts a secondary ad every secondaryAdInterval items, ending with one at the end of the list
    private fun insertSecondaryAds(startIndex: Int) {
        if (secondaryAdKey.isNotEmpty() && secondaryAdInterval != -1) {
            var addPosition = startIndex

            var insertLastItem = false
            while (!insertLastItem) {
                // Example with 5 channels, no primary ad and interval 2: ads go in at index 2 and
                // then index 5. Next, 6 plus 2 passes the last index, so a final ad is appended,
                // giving C C A C C A C A.
                if (secondaryAdInterval + addPosition > items.size - 1) {

                    items.add(ChannelAdItem(null, secondaryAdKey, false))
                    insertLastItem = true
                } else {


                    items.add(
                        secondaryAdInterval + addPosition,
                        ChannelAdItem(null, secondaryAdKey, false)
                    )
                    addPosition += secondaryAdInterval + 1

                }
            }

        }

    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }


    override fun onBindViewHolder(holder: BaseChannelViewHolder, position: Int) {
        // view type 1 is a channel row, anything else is an ad
        if (getItemViewType(position) == 1) {
            val channel = items[position].channel
            channel?.let {
                // The holder gets the stored state for this position, so a recycled row shows the
                // expanded state of its current position.
                val isExpanded = selectedPositions.contains(position)

                holder.bindChannel(it, view, glide, selectable, isExpanded)
            }
        } else {
            holder.bindAd(items[position].adKey, items[position].testAd, showAdLabels)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChannelViewHolder {

        return if (viewType == 1) {
            val channelViewHolder = ChannelViewHolder(parent, recycler, this)
            channelViewHolder.itemView.apply {
                // Only channel cards get this elevation; ad holders are returned as created.
                ViewCompat.setElevation(
                    this,
                    resources.getDimension(R.dimen.channelCardElevation)
                )
            }

            channelViewHolder

        } else {
            AdViewHolder(parent, recycler)
        }

    }

    override fun onExpanded(position: Int) {
        selectedPositions.add(position)
    }

    override fun onCollapsed(position: Int) {
        selectedPositions.remove(position)
    }

}
