/*
 * Loads the article list for one navigation element and drives the view. loadArticles and the
 * polling started in onDismiss both run fetchConfigIndex on the io scheduler, which requests the
 * config index, flattens its modules into items and enriches them. Results return on the main
 * thread to onArticlesLoaded, which filters them, lets AdPlacer insert ads and hands the list to
 * the view. The last shown list decides how errors are reported, and all subscriptions share one
 * CompositeDisposable that onAction clears.
 */
package com.welravel.sportnews.feature.article_list.adapter

import app.carousel.model.CarouselVideoItem
import app.core.features.external.model.ExternalContentItem
import app.carousel.domain.VideoCarousel
import app.teldavo.InlineAdPositions
import app.teldavo.RectangleAdPositions
import app.core.platform.network.ResponseChecker
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.article.ArticleTypeFilter
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent
import com.welravel.features.belnovik.model.event.BelnoVikEvent
import com.welravel.sportnews.feature.article_list.ArticleListView
import com.welravel.sportnews.feature.article_list.SlotProvider
import com.welravel.sportnews.feature.article_list.ViewTypeDelegate
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi
import com.welravel.sportnews.feature.article_list.config_index.network.model.ConfigIndexResponse
import com.welravel.sportnews.feature.article_list.config_index.network.model.ModulesItem
import com.welravel.sportnews.feature.article_list.network.models.Article
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.network.model.video.Video
import com.daldelia.apps.utils.ConnectivityChecker
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.Response

open class ArticleListPresenter(private var view : ArticleListView,
                           open val navigationElement: NavigationElement,
                           open val configIndexInterface: ConfigIndexApi,
                           private val networkUtil: ConnectivityChecker,
                           private var user: JwtLoginSession,
                           private var intervalObservable: Observable<Long>,
                           open val mainThreadScheduler: Scheduler,
                           open val ioScheduler: Scheduler,
                           private val bririRioManager: LiveFixtureEnricher,
                           private val articleListAdManager: AdPlacer,
                           private val dfpBannerProvider: InlineAdPositions,
                           private val dfpRectangleProvider: RectangleAdPositions,
                           val articleUtils: ArticleTypeFilter = ArticleTypeFilter(),
                           private val belnoVikFixtureManager: BelnoVikFixtureManager) : ViewTypeDelegate {


    /**
     * Last list handed to the view, ads included; it stays empty until the first successful load.
     */
    private var articles : List<ConfigIndexItem> = emptyList()
    /**
     * Holds both one-off loads and the polling subscription so they can be cancelled together;
     * clear() leaves it usable for later adds.
     */
    private val subscriptions = io.reactivex.disposables.CompositeDisposable()

    //region config index

    private fun extractVideos(configIndexItems: List<ConfigIndexItem>): List<CarouselVideoItem> {

      // Keeps only Article items that report video and converts each through Video to a carousel
      // entry, so other item types in the module are dropped.
      return configIndexItems
                .filterIsInstance<Article>()
                .filter(Article::hasVideo)
                .map(::Video)
                .map(Video::toCarouselItem)
    }

    //endregion


    private fun showErrorState() {
        // With content already on screen it stays, and a snackbar offers a retry that reloads with
        // the fresh cache header; otherwise a full no-connection error is shown.
        if (articles.isNotEmpty()) {
            view.showSnackbar(InvokeAdapter({loadArticles(true)}))
        } else {
            view.showNoConnectionError()
        }
    }

    /**
     * Each module takes the first branch whose predicate matches, so a module matching several is
     * handled by the earliest one, and a module matching none yields no items. A BelnoVik or video
     * carousel module becomes a single item, while an article module adds each of its articles.
     */
    open fun flattenModules(modules: List<ModulesItem>): List<ConfigIndexItem> {
        val list = mutableListOf<ConfigIndexItem>()
        for (it in modules) {
            when {
                it.isBelnoVik() -> list.add(BelnoVikEvent.from(it.header.title, it.data.articles, it.variant))
                it.isArticleModule() -> list.addAll(it.data.articles)
                it.isVideoCarousel() -> list.add(VideoCarousel.create(it.header.title, extractVideos(it.data.articles), it.variant))
            }
        }
        return list
    }

    private fun toSingle(configIndexResponse: Response<ConfigIndexResponse>): Single<Response<ConfigIndexResponse>> {
        // An exception thrown by the check ends the stream in fetchConfigIndex with an error,
        // which the subscribers route to handleError.
        ResponseChecker.check(configIndexResponse)
        return Single.just(configIndexResponse)
    }

    /**
     * Modules are flattened first, so enrichArticles and resolveBelnoVikEvents both receive the flat
     * item list.
     */
    open fun fetchConfigIndex(cacheHeader: String): Single<MutableList<ConfigIndexItem>> =
        configIndexInterface.getConfigIndexData(navigationElement.link, cacheHeader)
            .flatMap { toSingle(it) }
            .map { it.body()!! }
            .flatMap { response -> Single.just(flattenModules(response.modules).toMutableList()) }
            .flatMap { bririRioManager.enrichArticles(it) }
            .flatMap { belnoVikFixtureManager.resolveBelnoVikEvents(it) }
            .map { it.toMutableList() }

    /**
     * Banner comes first, so when both providers claim the same position, AdPlacer gives it to the
     * banner.
     */
    open val adProviders: Array<SlotProvider> get() = arrayOf(dfpBannerProvider, dfpRectangleProvider)

    /**
     * Removes articles from the [List] based on criteria like content availability,
     * support status of the article type.
     */
    open fun filterAvailable(items: List<ConfigIndexItem>): MutableList<ConfigIndexItem> {
        // Position is the index in the list after racing removal, not the final position, so a
        // video carousel is dropped only when it starts that list; unlisted types are always
        // removed.
        fun isValidItem(position: Int, item: ConfigIndexItem): Boolean = when (item) {
            is ConfigIndexArticle ->
                articleUtils.isSupportedType(item.getArticleTypeId()) && item.isContentAvailable()
            is VideoCarousel -> position != 0 && item.isContentAvailable()
            is BelnoVikEvent -> true
            is ExternalContentItem -> item.isContentAvailable()
            is BririRioStreamEvent -> item.isContentAvailable()
            is Article -> !item.isArticleTypeOther && item.isContentAvailable()
            else -> false
        }

        val filteredItems = removeRacingEvents(items)

        // Can't use Kt's 'filter(predicate)' because we need the index.
        return filteredItems.foldIndexed(mutableListOf<ConfigIndexItem>()) { idx, list, item ->
            if (isValidItem(idx, item)) list += item
            list
        }.toMutableList()
    }

    /**
     * Only guest sessions lose items: a stream event is removed if it is a racing live stream, or
     * has no event and is in the racing category.
     */
    open fun removeRacingEvents(items: List<ConfigIndexItem>): List<ConfigIndexItem> =
        items.filterNot { item ->
            user.isGuestSession() && item is BririRioStreamEvent &&
                ((item.event == null && item.isRacingCategory()) || item.isRacingLiveStream)
        }

    /**
     * Inserts the items of the [adProviders] into [articleList].
     */
    open fun insertAds(articleList: MutableList<ConfigIndexItem>): List<ConfigIndexItem> =
        articleListAdManager.insertAds(articleList, adProviders)

    /**
     * Filtering runs before ad insertion, so ad slots are counted among items that will actually
     * be shown.
     */
    open fun onArticlesLoaded(articleList: MutableList<ConfigIndexItem>, cacheHeader: String) =
        showArticles(insertAds(filterAvailable(articleList)))

    open fun showArticles(articleList: List<ConfigIndexItem>) {
        articles = articleList
        view.showArticles(articleList)

    }

    open fun handleError(error: Throwable){

        // When online, the failure is not connectivity, so a generic error is shown.
        if (networkUtil.isConnected()) {
            view.showGenericError()
        } else {
            showErrorState()
        }
    }

    override fun onAction() {
        subscriptions.clear()
    }

    override fun loadArticles(refresh: Boolean) {
        // A refresh asks for fresh data; a normal load accepts a stale cached copy.
        val cacheHeader = if (refresh) "fresh" else "stale-ok"
        subscriptions.add(fetchConfigIndex(cacheHeader)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                        { onArticlesLoaded(it, cacheHeader) },
                        { handleError(it) }
                ))
    }

    override fun onDismiss() {
        subscriptions.add(
            intervalObservable
                // A failed tick shows its error and leaves the ticker running.
                .flatMapMaybe {
                    // Errors are moved to the main thread before handleError because it updates
                    // the view, then onErrorComplete turns the failed tick into an empty result.
                    fetchConfigIndex("stale-ok").toMaybe()
                        .observeOn(mainThreadScheduler)
                        .doOnError { handleError(it) }
                        .onErrorComplete()
                }
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { onArticlesLoaded(it, "stale-ok") },
                    { handleError(it) }
                )
        )
    }

}
