/*
 * Adapts a live stream event and its optional fixture into an Article so it can sit in article
 * lists. The init block fills inherited article fields with empty placeholders. The sport id under
 * event.type drives the row layout and the sport strings. Inherited participants and media give
 * the entitlement id and stream key, and the fixture's teams give the title.
 */
package com.welravel.sportnews.feature.live_event_tile.network.models

import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.feature.article_list.network.models.Article
import com.welravel.sportnews.feature.article_list.network.models.ArticleDate
import com.welravel.sportnews.feature.article_list.network.models.ArticleHeadline
import com.welravel.sportnews.feature.article_list.network.models.ArticleLink
import com.welravel.sportnews.feature.article_list.network.models.ArticleMedia
import com.welravel.sportnews.feature.article_list.network.models.Significance
import com.welravel.sportnews.feature.fixtures.network.models.fixture.Fixture
import com.welravel.sportnews.feature.fixtures.network.models.fixture.Team
import de.sky.sportnews.R
import java.util.Objects

open class LiveStreamEvent(open var event: Event?, open var fixture: Fixture?) : Article() {
    open var theme: String = ""
    /**
     * Placeholders keep inherited fields set; media gets one entry with an empty link rather than
     * an empty list.
     */
    init {
        id = 0
        headline = ArticleHeadline("", "")
        date = ArticleDate("", "")
        media = arrayListOf(ArticleMedia(ArticleLink("")))
        significance = Significance(0, "")
        context = ArrayList()
    }

    /**
     * Cricket gets its own layout only in non-hero rows; a hero tile uses the shared hero layout
     * whatever the sport.
     */
    override fun getArticleListViewType(isHero: Boolean): Int {
        if (!isHero && isCricketLiveStream) {
            return R.layout.row_item_cricket_live_event_tile
        }
        return if (isHero) R.layout.row_item_live_event_tile_hero else R.layout.row_item_live_event_tile
    }

    /**
     * True when any participant has typeId 35, the same test extractEntitlementCheckId uses; an
     * empty participant list gives false.
     */
    override fun isContentAvailable(): Boolean {
        var result = false
        participants.forEach {
            if (it.typeId == 35) {
                result = true
                return@forEach
            }
        }
        return result
    }

    /**
     * Identity compares only the inherited id, which the init block sets to 0.
     */
    override fun areItemsTheSame(newItem: ConfigIndexItem): Boolean {
        return newItem is LiveStreamEvent && id == newItem.id
    }

    override fun areContentsTheSame(newItem: ConfigIndexItem): Boolean {
        return newItem is LiveStreamEvent && this == newItem
    }

    // The participant of type 35 carries the id used for the entitlement check
    open fun extractEntitlementCheckId(): Int {
        // Returns -1 when no participant matches or the list is empty; null participants are
        // skipped.
        return participants.firstOrNull {
            it?.typeId == 35
        }?.id ?: -1
    }

    // The stream key is the file reference of the media from originator "47"
    open fun extractStreamKey(): String? {
        return media.firstOrNull { media ->
            media.originator?.id == "47"
        }?.links?.fileReference
    }

    /**
     * Joins home, versus and away, e.g. "Leeds", " v ", "Hull" gives "Leeds v Hull"; if either
     * team name is null it falls back to the mobile headline.
     */
    open fun extractTitle(versus: String): String = getHomeTeamName()?.let { homeTeam ->
        getAwayTeamName()?.let { awayTeam ->
            "$homeTeam$versus$awayTeam"
        }
    } ?: headline.mobile


    /**
     * Taken from the event's id, not the fixture; -1 when event is null.
     */
    val liveStreamFixtureId: Int
        get() = event?.id ?: -1

    /**
     * Badge strings run words together, while fixtureDataQueryString hyphenates the rugby codes;
     * racing, Formula One and unknown sports give an empty string in both.
     */
    val badgeUrlSportString: String
        get() = when {
            isFootballLiveStream -> "football"
            isRugbyUnionLiveStream -> "rugbyunion"
            isRugbyLeagueLiveStream -> "rugbyleague"
            isCricketLiveStream -> "cricket"
            else -> ""
        }

    val fixtureDataQueryString: String
        get() = when {
            isFootballLiveStream -> "football"
            isRugbyUnionLiveStream -> "rugby-union"
            isRugbyLeagueLiveStream -> "rugby-league"
            isCricketLiveStream -> "cricket"
            else -> ""
        }

    /**
     * Each sport flag is false when event, type or sport is null.
     */
    val isFootballLiveStream
        get() = event?.type?.sport?.id == 1

    val isRugbyUnionLiveStream
        get() = event?.type?.sport?.id == 2

    val isRugbyLeagueLiveStream
        get() = event?.type?.sport?.id == 3

    val isRacingLiveStream
            get() = event?.type?.sport?.id == 8

    val isCricketLiveStream
            get() = event?.type?.sport?.id == 4

    val isFormulaOneLiveStream
            get() = event?.type?.sport?.id == 7

    open fun getAwayTeam(): Team? {
        return fixture?.awayTeam
    }

    open fun getHomeTeam(): Team? {
        return fixture?.homeTeam
    }

    fun getAwayTeamName(): String? {
        return getAwayTeam()?.teamName
    }

    fun getHomeTeamName(): String? {
        return getHomeTeam()?.teamName
    }

    /**
     * Empty when the fixture or team is absent.
     */
    val awayTeamId: String
        get() = getAwayTeam()?.id?.toString() ?: ""

    val homeTeamId: String
        get() = getHomeTeam()?.id?.toString() ?: ""

    /**
     * Requires the exact same class and the inherited Article equality before comparing event and
     * fixture.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as LiveStreamEvent

        if (event != other.event) return false
        if (fixture != other.fixture) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(event, fixture)
    }

    override fun toString(): String {
        return "LiveStreamEvent(event=$event, liveFixtureResponse=$fixture)"
    }
}
