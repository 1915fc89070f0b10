/*
 * Turns config index modules into list items and, when the navigation element enables live scores,
 * fills the live score row with fixtures fetched from the network. flattenModules maps modules to
 * items and filterAvailable drops items that cannot be shown. fetchConfigIndex then reads fixture
 * ids from the live score navigation item's link and fetches those fixtures in one request. It
 * drops invalid fixtures, sorts the rest and groups them by formatted date into an ordered map,
 * which goes to the first LiveScoreItem. Any failure in the fixture chain yields an empty map, and
 * that removes live score rows instead of failing the list.
 */
package com.welravel.sportnews.feature.article_list.adapter

import app.carousel.domain.VideoCarousel
import app.carousel.model.CarouselVideoItem
import app.teldavo.InlineAdPositions
import app.teldavo.RectangleAdPositions
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent
import com.welravel.features.belnovik.model.event.BelnoVikEvent
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent
import com.welravel.sportnews.feature.article_list.ArticleListView
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi
import com.welravel.sportnews.feature.article_list.config_index.network.model.ModulesItem
import com.welravel.sportnews.feature.article_list.network.models.Article
import com.welravel.sportnews.feature.fixtures.network.models.fixture.Fixture
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FixtureResponse
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FootballFixture
import com.welravel.sportnews.feature.live_score.LiveScoreItem
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.feature.video_list.network.models.DEVideo
import com.welravel.sportnews.utils.DateHelper
import com.daldelia.apps.utils.ConnectivityChecker
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ArticleListPresenter3(view: ArticleListView,
                            navigationElement: NavigationElement,
                            private val networkRequests: ConfigIndexApi,
                            networkUtil: ConnectivityChecker,
                            user: JwtLoginSession,
                            intervalObservable: Observable<Long>,
                            private val dateUtils: DateHelper,
                            dfpBannerProvider: InlineAdPositions,
                            mainThreadScheduler: Scheduler,
                            ioScheduler: Scheduler,
                            bririRioManager: LiveFixtureEnricher,
                            articleListAdManager: AdPlacer,
                            dfpRectangleProvider: RectangleAdPositions,
                            belnoVikFixtureManager: BelnoVikFixtureManager) : ArticleListPresenter(
        view = view,
        navigationElement = navigationElement,
        configIndexInterface = networkRequests,
        networkUtil = networkUtil,
        user = user,
        intervalObservable = intervalObservable,
        mainThreadScheduler = mainThreadScheduler,
        ioScheduler = ioScheduler,
        bririRioManager = bririRioManager,
        articleListAdManager = articleListAdManager,
        dfpBannerProvider = dfpBannerProvider,
        dfpRectangleProvider = dfpRectangleProvider,
        belnoVikFixtureManager = belnoVikFixtureManager) {

    /**
     * Kept as overriding copies so these properties return exactly the constructor arguments.
     */
    override val navigationElement = navigationElement

    override val mainThreadScheduler = mainThreadScheduler
    override val ioScheduler = ioScheduler

    /**
     * Modules fold into one flat list in module order, and the checks run top to bottom. Article
     * modules add each article as its own row, and video carousels add one carousel. Live score
     * modules add an empty LiveScoreItem that attachLiveScores fills later, and unmatched modules
     * add nothing. Example: [articles(3), liveScores, unknown] gives four items.
     */
    override fun flattenModules(modules: List<ModulesItem>): List<ConfigIndexItem> {
        return modules
                .fold(mutableListOf()) { list: MutableList<ConfigIndexItem>, module: ModulesItem ->
                    if (module.isBelnoVik()) {
                        // Only BelnoVikLiveStreamEvent entries from the module data are kept.
                        list += BelnoVikEvent(
                                module.header.title,
                                module.data.articles.filterIsInstance<BelnoVikLiveStreamEvent>().toMutableList(),
                                module.variant,
                                module.variant)
                    } else if (module.isArticleModule()) {
                        list += module.data.articles
                    } else if (module.isVideoCarousel()) {
                        list += VideoCarousel.create(
                                module.header.title,
                                module.data.articles.extractVideos(),
                                module.variant
                        )
                    } else if (module.isLiveScoresModule()) {
                        list += LiveScoreItem()
                    }
                    list
                }
    }

    /**
     * Keeps Article entries that report a video, converted through DEVideo in source order; other
     * item types are skipped.
     */
    private fun List<ConfigIndexItem>.extractVideos(): List<CarouselVideoItem> = this
            .filterIsInstance<Article>()
            .filter { it.hasVideo() }
            .map { DEVideo(it).toCarouselItem() }

    // When live scores are enabled, the fixtures grouped by date are attached to the live score item.
    override fun fetchConfigIndex(cacheHeader: String): Single<MutableList<ConfigIndexItem>> {
        // The fixture request starts only after the parent's items arrive. The resulting map
        // decides whether the live score row is filled or removed.
        return if (shouldShowLiveScore()) {
            super.fetchConfigIndex(cacheHeader)
                    .flatMap { items ->
                        loadFixtureMapForIds()
                                .map { fixtures ->
                                    val liveScoreTitle = findLiveScoreElement().title
                                    items.attachLiveScores(
                                            liveScoreTitle,
                                            fixtures)
                                }
                    }
        } else {
            super.fetchConfigIndex(cacheHeader)
        }
    }

    /**
     * Every type except stream events also needs isContentAvailable, and unlisted types are
     * dropped. A video carousel at index 0 is always dropped. Example: in [VideoCarousel, Article]
     * the carousel goes, but at index 1 it would stay if it had content.
     */
    override fun filterAvailable(items: List<ConfigIndexItem>): MutableList<ConfigIndexItem> {
        return items
                .filterIndexed { index, item ->
                    when (item) {
                        is ConfigIndexArticle -> articleUtils.isSupportedType(item.getArticleTypeId()) && item.isContentAvailable()
                        is Article -> !item.isArticleTypeOther && item.isContentAvailable()
                        is VideoCarousel -> index != 0 && item.isContentAvailable()
                        is LiveScoreItem -> item.isContentAvailable()
                        is BelnoVikEvent -> item.isContentAvailable()
                        is BririRioStreamEvent -> true
                        else -> false
                    }
                }
                .toMutableList()
    }

    private object LiveScoreItemPredicate : Function1<ConfigIndexItem, Boolean> {
        override fun invoke(p1: ConfigIndexItem): Boolean {
            return p1 is LiveScoreItem
        }
    }

    // Without fixtures the live score item is removed from the list.
    private fun MutableList<ConfigIndexItem>.attachLiveScores(shortname: String, fixtures: LinkedHashMap<String, MutableList<Fixture>>): MutableList<ConfigIndexItem> {
        // The list is changed in place. With fixtures, only the first LiveScoreItem gets the title
        // and map, and a list without one is returned unchanged. With an empty map, every
        // LiveScoreItem is removed.
        return this.apply {
            if (fixtures.isNotEmpty()) {
                (firstOrNull { it is LiveScoreItem } as? LiveScoreItem)
                        ?.also {
                            it.title = shortname
                            it.fixturesByGroup = fixtures }
            } else {
                removeAll(LiveScoreItemPredicate)
            }

        }
    }

    /**
     * Used with onErrorReturn, so any failure in the fixture chain becomes an empty map and
     * therefore a removed live score row.
     */
    private object EmptyFixturesOnError : Function<Throwable, LinkedHashMap<String, MutableList<Fixture>>> {
        override fun apply(it: Throwable): LinkedHashMap<String, MutableList<Fixture>> {
            return LinkedHashMap()
        }
    }

    private fun loadFixtureMapForIds(): Single<LinkedHashMap<String, MutableList<Fixture>>> {
        // first requires a navigation item of type liveScore; its link points to the fixture id
        // list.
        val fixtureIdsUrl: String = findLiveScoreElement().link
        return requestFixtureMapByIds(fixtureIdsUrl)
                .onErrorReturn(EmptyFixturesOnError)
    }

    private fun requestFixtureMapByIds(link: String): Single<LinkedHashMap<String, MutableList<Fixture>>> {
        // Two requests run in sequence: the ids from the link, then one combined fixture request.
        // Fixtures are then emitted singly, filtered, sorted by Fixture's natural order and
        // collected into an insertion-ordered map. Date keys therefore appear in the order of
        // their first sorted fixture.
        return networkRequests.getFixtureIds(link, "fresh")
                .subscribeOn(Schedulers.io())
                .flatMap { requestFixtureResponses(it) }
                .observeOn(Schedulers.computation())
                .toObservable()
                .flatMap { fixturesFromResponse(it) }
                .filter { filterValidFixture(it) }
                .sorted()
                .collectInto(LinkedHashMap<String, MutableList<Fixture>>(), { map: LinkedHashMap<String, MutableList<Fixture>>, fixture: Fixture -> addToDateMap(map, fixture) })
    }

    /**
     * Rejects null fixtures and those carrying an error; football fixtures also need both teams.
     */
    private fun filterValidFixture(fixture: Fixture?) = when {
        fixture == null || fixture.error != null -> false
        fixture is FootballFixture -> fixture.homeTeam != null && fixture.awayTeam != null
        else -> true
    }

    private fun fixturesFromResponse(response: FixtureResponse): Observable<Fixture> {
        // A response without a fixtures list, such as the empty response for no ids, becomes an
        // empty stream.
        val fixtureListToUse = response.fixtures ?: arrayListOf()
        return Observable.fromIterable<Fixture>(fixtureListToUse)
    }

    private fun findLiveScoreElement() = navigationElement.items.first { it.type == "liveScore" }

    /**
     * A missing attribute counts as false; only a case-insensitive "true" enables live scores.
     */
    private fun shouldShowLiveScore() = (navigationElement.attributes["shouldShowLiveScore"] ?: "false").toBoolean()

    private fun addToDateMap(map: LinkedHashMap<String, MutableList<Fixture>>, fixture: Fixture): LinkedHashMap<String, MutableList<Fixture>> {
        return map.apply {
            // Fixtures whose timestamps format to the same long date share one list. Example:
            // three fixtures, two on the same date, give two keys, one holding two fixtures in
            // sorted order.
            val key = dateUtils.formatLongDate(fixture.start.timestamp)
            if (isEmpty()) {
                this[key] = mutableListOf(fixture)
            } else {
                if (containsKey(key)) {
                    this[key]?.add(fixture)
                } else {
                    this[key] = mutableListOf(fixture)
                }
            }
        }
    }

    private fun requestFixtureResponses(ids: List<Int>): Single<FixtureResponse> {
        // No ids means no network call, and the chain still completes with an empty map.
        return if (ids.isEmpty()) {
            Single.just(FixtureResponse())
        } else {
            // Ids are joined with commas, e.g. [12, 34] becomes "12,34", and sent as the football
            // parameter of one request.
            val fixtureIds = ids.joinToString(separator = ",")
            val link = String.format("https://scores.example/api/score-centre/v1/multisport/fixture?%s=%s", "football", fixtureIds)
            networkRequests.getFixture(link, "fresh")
                    .subscribeOn(Schedulers.io())
                    .observeOn(mainThreadScheduler)
        }
    }

}
