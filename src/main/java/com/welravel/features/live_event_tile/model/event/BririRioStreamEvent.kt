/*
 * Models a live stream event as an item in a config-index article list. Headline, category, media
 * and participants come in at construction, while the Event and BririRioFixture are mutable and
 * may be attached later. Derived properties read team data from the fixture and the sport id from
 * the event, then map that id to a title, query string, badge string and list view type. List
 * diffing matches items by id in areItemsTheSame and checks content through equals, which compares
 * only the superclass state, event and fixture.
 */
package com.welravel.features.live_event_tile.model.event

import app.common.articles.list.ArticleListViewType
import com.welravel.features.belnovik.model.event.BelnoVikMedia
import com.welravel.features.belnovik.model.event.Event
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.live_event_tile.model.fixture.BririRioFixture
import com.welravel.sportnews.feature.article_list.network.models.ArticleContext
import java.util.Objects

/**
 * Live event item shown in a tile, together with its fixture data
 */
open class BririRioStreamEvent(
        val id: Int,
        val lastUpdatedTimestamp: String,
        val publishedTimestamp: String,
        val significance: Int,
        val headline: String,
        val categoryId: Int,
        var categoryName: String,
        val categorySportId: Int,
        val categorySportDescription: String,
        val media: List<BelnoVikMedia>,
        val participants: List<BririRioParticipant>,
        val context: List<ArticleContext>,
        val link: String,
        var event: Event? = null,
        var fixture: BririRioFixture? = null
) : ConfigIndexItem() {

    open var theme: String = ""

    /**
     * Evaluated once at construction from the first media item; null when media is empty or that
     * item has no links.
     */
    open val imageUrl: String? = media.firstOrNull()?.links?.fileReference

    open val homeTeam: BririRioTeam?
        get() = fixture?.teams?.homeTeam

    open val awayTeam: BririRioTeam?
        get() = fixture?.teams?.awayTeam

    fun getHomeTeamId() = homeTeam?.id?.toString() ?: ""
    fun getAwayTeamId() = awayTeam?.id?.toString() ?: ""

    val homeTeamName: String?
        get() = homeTeam?.getTeamName()

    /**
     * Reads each team name getter once into a local. With versus " v " and names "A" and "B", the
     * result is "A v B". If either name is missing, for example when no fixture is attached, it
     * falls back to headline.
     */
    open fun extractTitle(versus: String): String {
        val homeTeamName = homeTeamName
        val awayTeamName = awayTeamName
        return if (homeTeamName != null && awayTeamName != null) {
            "$homeTeamName$versus$awayTeamName"
        } else {
            headline
        }
    }

    /**
     * True when any participant has typeId 35. extractEntitlementCheckId below picks the first
     * participant of that same type and returns its id, or -1 when there is none.
     */
    override fun isContentAvailable(): Boolean = participants.any { it.typeId == 35 }

    open fun extractEntitlementCheckId(): Int =
            participants.firstOrNull { it.typeId == 35 }?.id ?: -1

    /**
     * Uses the first media item whose originator id is "47". Returns null when no item matches or
     * that item has no links.
     */
    open fun extractStreamKey(): String? =
            media.firstOrNull { it.originator?.id == "47" }?.links?.fileReference

    /**
     * -1 when no event is attached.
     */
    val liveStreamFixtureId: Int
        get() = event?.id ?: -1

    val isCricketLiveStream: Boolean
        get() = event?.type?.sport?.id == M_SPORT_CAPA_ID

    val isFootballLiveStream: Boolean
        get() = event?.type?.sport?.id == FOOTBALL_ID

    val isRugbyUnionLiveStream: Boolean
        get() = event?.type?.sport?.id == RUGBY_UNION_ID

    val isRugbyLeagueLiveStream: Boolean
        get() = event?.type?.sport?.id == RUGBY_LEAGUE_ID

    val isFormulaOneLiveStream: Boolean
        get() = event?.type?.sport?.id == FORMULA1_ID

    fun isRacingCategory(): Boolean {
        return categoryName == RACING_CATEGORY_STRING
    }

    val isRacingLiveStream: Boolean
        get() = event?.type?.sport?.id == RACING_ID

    val awayTeamName: String?
        get() = awayTeam?.getTeamName()

    /**
     * Sport ids are distinct, so at most one branch matches. Formula One, racing and unknown
     * sports yield an empty string.
     */
    val fixtureDataQueryString: String
        get() {
            return when {
                isFootballLiveStream -> FOOTBALL_QUERY_STRING
                isRugbyUnionLiveStream -> RUGBY_UNION_QUERY_STRING
                isRugbyLeagueLiveStream -> RUGBY_LEAGUE_QUERY_STRING
                isCricketLiveStream -> MSPORT_QUERY_STRING
                else -> ""
            }
        }


    /**
     * Same sport mapping as fixtureDataQueryString, but with badge spellings. Anything other than
     * the four listed sports gives an empty string.
     */
    val badgeUrlSportString: String
        get() {
            return when {
                isFootballLiveStream -> "football"
                isRugbyUnionLiveStream -> "rugbyunion"
                isRugbyLeagueLiveStream -> "rugbyleague"
                isCricketLiveStream -> "cricket"
                else -> ""
            }

        }

    /**
     * Requires the same runtime class, then superclass equality, then compares only event and
     * fixture. Constructor fields such as headline or media are not part of the comparison here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        if (!super.equals(other)) return false

        other as BririRioStreamEvent

        if (event != other.event) return false
        if (fixture != other.fixture) return false

        return true
    }

    /**
     * Hashes only event and fixture, matching the fields this class adds to equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(event, fixture)
    }

    override fun toString(): String {
        return "LiveStreamEvent(event=$event, liveFixtureResponse=$fixture)"
    }

    override fun areItemsTheSame(newItem: ConfigIndexItem): Boolean {
        return newItem is BririRioStreamEvent && id == newItem.id
    }

    /**
     * Uses equals above, so only differences in superclass state, event or fixture count as
     * changed content.
     */
    override fun areContentsTheSame(newItem: ConfigIndexItem): Boolean {
        return newItem is BririRioStreamEvent && this == newItem
    }

    override fun shouldFillAllArticleListColumns(isTablet : Boolean): Boolean = isTablet

    /**
     * A phone with a cricket event gets the custom cricket layout. Any tablet gets a full-width
     * box, and everything else gets a one-third box.
     */
    override fun getArticleListViewType(isTablet: Boolean): Int {
        return when {
            !isTablet && isCricketLiveStream -> ArticleListViewType.TYPE_CRICKET_STREAM_CUSTOM
            isTablet -> ArticleListViewType.TYPE_FULL_WIDTH_BOX
            else -> ArticleListViewType.TYPE_ONE_THIRD_BOX
        }
    }

    companion object {
        private const val M_SPORT_CAPA_ID = 4
        private const val FOOTBALL_ID = 1
        private const val RUGBY_UNION_ID = 2
        private const val RUGBY_LEAGUE_ID = 3
        private const val FORMULA1_ID = 7
        private const val RACING_ID = 8

        private const val FOOTBALL_QUERY_STRING = "football"
        private const val RUGBY_UNION_QUERY_STRING = "rugby-union"
        private const val RUGBY_LEAGUE_QUERY_STRING = "rugby-league"
        private const val MSPORT_QUERY_STRING = "cricket"
        private const val RACING_CATEGORY_STRING = "racing"
    }
}
