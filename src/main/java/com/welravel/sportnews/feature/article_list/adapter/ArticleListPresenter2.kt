/*
 * Loads the config-index modules for one navigation element and shows them as a list of articles.
 * loadArticles requests the data with a "stale-ok" cache header, flattens the response modules
 * into items, turns them into displayable articles and passes them to the view. A failure shows a
 * bad-data warning when the device is connected and a no-internet message when it is not.
 * Subscriptions are collected in one CompositeDisposable: onAction clears them, and onDismiss
 * starts a new load.
 */
package com.welravel.sportnews.feature.article_list.adapter

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.article.models.ConfigIndexArticle
import app.carousel.model.CarouselVideoItem
import com.welravel.features.config_indexes.model.ConfigIndexItem
import app.belnovik.util.BelnoVikUtil
import com.welravel.features.belnovik.model.event.BelnoVikEvent
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent
import app.lorrebex.model.LorreBexArticleItem
import app.carousel.domain.VideoCarousel
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi
import com.welravel.sportnews.feature.article_list.config_index.network.model.ConfigIndexResponse
import com.welravel.sportnews.feature.article_list.config_index.network.model.ModulesItem
import com.welravel.sportnews.feature.article_list.network.models.Article
import com.welravel.sportnews.feature.news_pager.NewsPagerPresenter
import com.welravel.sportnews.feature.news_pager.NewsPagerView
import com.welravel.sportnews.network.model.video.Video
import com.welravel.sportnews.utils.ArticleMapper
import com.daldelia.apps.utils.ConnectivityChecker
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response

open class ArticleListPresenter2 internal constructor(
    private var view: NewsPagerView,
    private var navigationElement: NavigationElement,
    private var configIndexInterface: ConfigIndexApi,
    private val networkUtil: ConnectivityChecker,
    private val configIndexModuleUtils: ArticleMapper,
    private val mainThreadScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    belnoVikUtils: BelnoVikUtil
) : NewsPagerPresenter {

    /**
     * Clearing cancels pending loads so their handlers never run. The container stays usable
     * afterwards, so a later loadArticles still works.
     */
    override fun onAction() = disposables.clear()

    override fun onDismiss() = loadArticles()

    /**
     * Each call adds another subscription and does not cancel earlier ones.
     */
    override fun loadArticles() {
        val onSuccess = ConsumerAdapter<List<ConfigIndexItem>>(this::handleResponse)
        val onError = ConsumerAdapter<Throwable>(this::handleError)
        disposables.add(fetchConfigIndex("stale-ok").subscribe(onSuccess, onError))
    }

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * A null body makes the !! throw, and that exception reaches handleError through the error
     * consumer.
     */
    private object BodyExtractor : Function<Response<ConfigIndexResponse>, ConfigIndexResponse> {
        override fun apply(it: Response<ConfigIndexResponse>): ConfigIndexResponse = it.body()!!
    }

    /**
     * Only Article instances that have a video become carousel items, and each one is wrapped in a
     * Video first.
     */
    private fun toCarouselItems(list: List<ConfigIndexItem>): List<CarouselVideoItem> =
        list.filterIsInstance<Article>()
                .filter { it.hasVideo() }
                .map { Video(it).toCarouselItem() }

    /**
     * Modules keep their order, and a module matching none of the three checks is dropped. The
     * when takes the first matching branch, so a module is handled at most once. For example, an
     * article module with 3 items followed by a carousel gives 4 entries: the 3 items, then 1
     * carousel.
     */
    private fun toListItems(list: List<ModulesItem>): List<ConfigIndexItem> =
        mutableListOf<ConfigIndexItem>()
                .apply {
                    list.forEach { module ->
                        when {
                            // Only the live-stream events among the module's articles go into the
                            // event.
                            module.isBelnoVik() -> add(BelnoVikEvent(module.header.title,
                                                                               module.data.articles.filterIsInstance<BelnoVikLiveStreamEvent>().toMutableList(),
                                                                               module.variant,
                                                                               module.variant))
                            module.isArticleModule() -> addAll(module.data.articles)
                            module.isVideoCarousel() -> add(VideoCarousel.create(module.header.title,
                                                                                 toCarouselItems(module.data.articles),
                                                                                 module.variant))
                        }
                    }
                }

    private fun handleError(e: Throwable) =
        if (networkUtil.isConnected()) {
            view.showBadDataWarning()
        } else {
            view.showNoInternet()
        }

    private fun handleResponse(list: List<ConfigIndexItem>) {
        toArticles(list).apply { view.showArticles(this) }
    }

    /**
     * When the mapper is enabled, only ConfigIndexArticle and LorreBexArticleItem items are converted.
     * Otherwise only existing Article items are kept. Both paths then apply isDisplayable.
     */
    protected open fun toArticles(items: List<ConfigIndexItem>): List<Article> =
        if (configIndexModuleUtils.isEnabled()) {
            // The filter lets only two types through, so the cast in the else branch always gets a
            // LorreBexArticleItem; items of any other type are dropped.
            items.filter { it is ConfigIndexArticle || it is LorreBexArticleItem }
                    .map {
                        when (it) {
                            is ConfigIndexArticle -> configIndexModuleUtils.toArticle(it)
                            else -> configIndexModuleUtils.toArticleFromSummary(it as LorreBexArticleItem)
                        }
                    }
                    .filter(this::isDisplayable)
        } else {
            items.filterIsInstance<Article>()
                    .filter(this::isDisplayable)
        }

    /**
     * An article passes only if all three conditions hold. A null or empty external link counts as
     * no link, while any non-empty link excludes the article.
     */
    private fun isDisplayable(article: Article) =
        !article.isArticleTypeOther &&
        article.getArticleTypeId() != 50 &&
        article.externalLink.isNullOrEmpty()

    /**
     * The request is subscribed on ioScheduler. Because observeOn comes before both maps, the body
     * extraction, the module mapping and the subscriber callbacks all run on mainThreadScheduler.
     */
    protected open fun fetchConfigIndex(cacheHeader: String): Single<List<ConfigIndexItem>> =
        configIndexInterface.getConfigIndexData(navigationElement.link, cacheHeader)
                .observeOn(mainThreadScheduler)
                .subscribeOn(ioScheduler)
                .map(BodyExtractor)
                .map { response -> toListItems(response.modules) }
}
