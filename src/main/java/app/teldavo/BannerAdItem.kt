/*
 * A list item standing for one inline ad slot, carrying its ad unit id and sizes. It starts
 * available and becomes unavailable once BannerAdListener reports a failed load. The diff checks
 * treat any two BannerAdItem instances, RectangleAdItem included, as the same item with the same
 * contents.
 */
package app.teldavo

import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.google.android.gms.ads.AdSize
import de.sky.sportnews.R

open class BannerAdItem constructor(
        val adUnitId: String,
        val adSizes: List<AdSize>
) : ConfigIndexItem() {
    private var contentAvailable = true

    override fun isContentAvailable() = contentAvailable
    override fun isPositionAbsolute() = true
    override fun shouldFillAllArticleListColumns(isTablet: Boolean) = true
    override fun areItemsTheSame(newItem: ConfigIndexItem) = newItem is BannerAdItem
    override fun areContentsTheSame(newItem: ConfigIndexItem) = newItem is BannerAdItem
    override fun getArticleListViewType(isTablet: Boolean) = R.layout.row_item_inline_banner_ad_with_border

    fun setContentAvailable(contentAvailable: Boolean) {
        this.contentAvailable = contentAvailable
    }
}
