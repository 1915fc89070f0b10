/*
 * Sets the media indicator icon, its size and the chevron visibility for an article row. bindViews
 * picks one of three cases: a video article goes through bindVideoIcon, article type 13 gets the
 * gallery icon from applyGalleryIconSize, and anything else hides both views. Sizes depend on
 * whether the row is the hero. They are written directly into the indicator's existing layout
 * params.
 */
package app.articles.ui

import android.view.View
import android.widget.ImageView
import app.ui.view.extensions.getDimension2
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.config_indexes.ConfigIndexViewBinder
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.welravel.features.config_indexes.model.ConfigIndexItem
import de.sky.sportnews.R

class ArticleMediaBinder : ConfigIndexViewBinder {

    override fun bindViews(
        configIndexItem: ConfigIndexItem,
        isHero: Boolean,
        configIndexParams: ConfigIndexParams,
        vararg arrayOfViews: View
    ) {
        // Items that are not articles leave the views untouched. The caller must pass the
        // indicator ImageView first and the chevron second. Fewer than two views throws an index
        // error, and a first view that is not an ImageView throws a cast error.
        if (configIndexItem is ConfigIndexArticle) {
            val mediaIndicator = arrayOfViews[0] as ImageView
            val chevron = arrayOfViews[1]
            val articleTypeId = configIndexItem.getArticleTypeId()
            // The video check comes first, so a type 13 article that has video shows the video
            // icon rather than the gallery icon.
            if (configIndexItem.hasVideo) {
                bindVideoIcon(configIndexParams, mediaIndicator, isHero, configIndexItem, chevron, articleTypeId)
            } else if (articleTypeId == 13) {
                // Article type 13 shows the gallery icon
                applyGalleryIconSize(mediaIndicator, isHero)
                mediaIndicator.visibility = View.VISIBLE
                chevron.visibility = View.VISIBLE
            } else {
                mediaIndicator.visibility = View.GONE
                chevron.visibility = View.GONE
            }
        }
    }

    private fun bindVideoIcon(
        configIndexParams: ConfigIndexParams,
        mediaIndicator: ImageView,
        isHero: Boolean,
        configIndexItem: ConfigIndexArticle,
        chevron: View,
        articleTypeId: Int
    ) {
        // With inline display, both the icon and its size are chosen. Otherwise only visibility is
        // set, and because bindViews calls this only when hasVideo is true, both views become
        // VISIBLE there.
        if (configIndexParams.isDisplayedInline()) {
            // Type 11 gets the play icon with square sizing, since the same dimen is used for
            // width and height. Every other video type gets the mit icon with separate width and
            // height dimens.
            val isMit = articleTypeId != 11
            val videoRes = if (isMit) R.drawable.ic_mit_video else R.drawable.ic_play_main
            mediaIndicator.setImageResource(videoRes)
            mediaIndicator.visibility = View.VISIBLE
            chevron.visibility = View.VISIBLE
            if (isHero) {
                val widthDimen = if (isMit) R.dimen.hero_mit_video_play_head_size else R.dimen.hero_video_play_head_size
                val heightDimen = if (isMit) R.dimen.hero_mit_height_video_play_head_size else R.dimen.hero_video_play_head_size
                // Width and height are both overwritten on each bind, so a recycled view does not
                // keep the size from its previous row. toInt() drops any fraction.
                mediaIndicator.layoutParams.width = (mediaIndicator.getDimension2(widthDimen)).toInt()
                mediaIndicator.layoutParams.height = (mediaIndicator.getDimension2(heightDimen)).toInt()
            } else {
                val widthDimen = if (isMit) R.dimen.news_mit_video_play_head_size else R.dimen.news_play_head_size
                val heightDimen = if (isMit) R.dimen.news_mit_height_video_play_head_size else R.dimen.news_play_head_size
                mediaIndicator.layoutParams.width = (mediaIndicator.getDimension2(widthDimen)).toInt()
                mediaIndicator.layoutParams.height = (mediaIndicator.getDimension2(heightDimen)).toInt()
            }
        } else {
            mediaIndicator.visibility = if (configIndexItem.hasVideo) View.VISIBLE else View.GONE
            chevron.visibility = if (!configIndexItem.hasVideo) View.GONE else View.VISIBLE
        }
    }

    private fun applyGalleryIconSize(
        mediaIndicator: ImageView,
        isHero: Boolean
    ) {
        // The gallery icon is set first. Hero rows then use the hero_news gallery dimens, and
        // other rows use the news dimens.
        mediaIndicator.setImageResource(R.drawable.ic_gallery_small)
        if (isHero) {
            mediaIndicator.layoutParams.width = (mediaIndicator.getDimension2(R.dimen.hero_news_gallery_icon_width)).toInt()
            mediaIndicator.layoutParams.height =
                (mediaIndicator.getDimension2(R.dimen.hero_news_gallery_icon_height)).toInt()
        } else {
            mediaIndicator.layoutParams.width = (mediaIndicator.getDimension2(R.dimen.news_gallery_icon_width)).toInt()
            mediaIndicator.layoutParams.height = (mediaIndicator.getDimension2(R.dimen.news_gallery_icon_height)).toInt()
        }
    }
}
