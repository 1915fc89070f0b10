/*
 * Maps each article-list row type to the view holder that binds it, and hands each holder only the
 * collaborators it needs. The view type is a layout resource ID, so the caller's choice of row
 * layout directly selects the holder class. Every holder returned shares the ConfigIndexViewHolder
 * type. Image loading, date formatting, ads, events and the carousel presenter are supplied once
 * through the constructor and reused for every holder created.
 */
package com.welravel.sportnews.feature.article_list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.config_indexes.ConfigIndexViewHolder
import com.welravel.sportnews.common.DefaultThemeProvider
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory
import com.welravel.sportnews.feature.article_list.ads.banner.DfpBannerViewHolder
import com.welravel.sportnews.feature.article_list.placeholder.HeroVideoArticleViewHolder
import com.welravel.sportnews.feature.article_list.placeholder.VideoArticleViewHolder
import com.welravel.sportnews.feature.live_score.LiveScoreViewHolder
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.feature.login.FollowedTeamsManager
import com.welravel.sportnews.utils.DateHelper
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.ui.TypefaceCache

import de.sky.sportnews.R

import app.carousel.holder.VideoCarouselViewHolder
import app.home.di.ThemeUtilsHolder
import app.sport.video.consent.events.EventManager
import app.video.carousel.VideoCarouselPresenter

class ArticleViewHolderFactory(
    private val glide: GlideRequests, private val dateUtils: DateHelper,
    private val fountCache: TypefaceCache, private val dfpAdManager: BannerAdFactory,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val eventManager: EventManager, navigationElement: NavigationElement,
    user: JwtLoginSession, userTeams: FollowedTeamsManager,
    private val appConfig: Config, liveEventUtil: ThemeUtilsHolder,
    private val themeUtil: DefaultThemeProvider, private val carouselPresenter: VideoCarouselPresenter
) : ViewHolderFactory {

    /**
     * Any view type not listed, including the plain news row, yields a VideoArticleViewHolder, so
     * a new layout needs its own branch or it will be bound as a video article.
     */
    override fun createViewHolder(viewType: Int, view: View, articleListView: ArticleListView): ConfigIndexViewHolder =
        when (viewType) {
            R.layout.row_item_news_list_hero -> HeroVideoArticleViewHolder(view, glide, dateUtils, fountCache)
            R.layout.row_item_live_score -> LiveScoreViewHolder(view, eventManager)
            R.layout.row_item_inline_banner_ad_with_border -> DfpBannerViewHolder(view, dfpAdManager)
            // Only the carousel holder receives the shared recycled view pool and the list view
            // passed in on each call.
            R.layout.row_item_news_list_video_carousel -> VideoCarouselViewHolder(view, glide, recycledViewPool, themeUtil,
                appConfig, carouselPresenter, articleListView)
            else -> VideoArticleViewHolder(view, glide, dateUtils)
        }
}
