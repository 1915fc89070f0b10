/*
 * Models one live-stream entry in a list and works out display and lookup values from its raw
 * event, media, participant and fixture data. Team names and ids come from the optional fixture.
 * The sport strings come from the sport id nested inside event. The stream key and entitlement id
 * are searched out of the media and participant lists. Nothing is cached: each getter walks its
 * nullable chain again, so replacing event or fixture changes the results at once.
 */
package com.welravel.features.belnovik.model.event

import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.feature.article_list.network.models.ArticleContext
import com.welravel.features.article.models.Category
import com.welravel.features.article.models.Participant
import com.welravel.features.belnovik.model.fixture.BelnoVikFixture
import com.welravel.features.belnovik.model.fixture.BelnoVikTeam

open class BelnoVikLiveStreamEvent(
    val id: Int,
    val type: Int? = null,
    val legacyLastUpdatedTimestamp: String,
    val legacyPublishedTimestamp: String,
    val significance: Int,
    val category: Category? = null,
    var event: Event?,
    val headline: String,
    val media: List<BelnoVikMedia>,
    val participants: List<Participant>,
    val context: List<ArticleContext>,
    var fixture: BelnoVikFixture? = null
) : ConfigIndexItem() {

    open var theme = ""

    /**
     * Example: with home "A", away "B" and versus " v ", this returns "A v B". If either team name
     * is missing, it falls back to the headline.
     */
    open fun extractTitle(versus: String): String {
        val home = homeTeamName
        val away = awayTeamName
        return if (home != null && away != null) {
            home + versus + away
        } else {
            headline
        }
    }

    // The stream key is the file reference of the media from originator "47"
    open fun extractStreamKey(): String? {
        val streamKey = media.find { it.originator?.id == "47" }
        return streamKey?.links?.fileReference
    }

    // The participant of type 35 carries the id used for entitlement checks
    open fun extractEntitlementCheckId(): Int {
        val entitlementCheckId = participants.find { it.typeId == 35 }
        // Returns -1 when no participant of that type exists.
        return entitlementCheckId?.id ?: -1
    }

    override fun toString(): String {
        return "LiveStreamEvent(event=$event, liveFixtureResponse=$fixture)"
    }

    open fun getHomeTeam(): BelnoVikTeam? = fixture?.teams?.homeTeam
    val homeTeamName: String? get() = getHomeTeam()?.getTeamName()
    /**
     * Gives the home team id as text, or an empty string when fixture, teams, the home team or its
     * id is null.
     */
    val homeTeamId: String
        get() =
            getHomeTeam()?.id?.let {
                it.toString()
            } ?: ""

    open fun getAwayTeam(): BelnoVikTeam? = fixture?.teams?.awayTeam
    val awayTeamName: String? get() = getAwayTeam()?.getTeamName()
    val awayTeamId: String
        get() =
            getAwayTeam()?.id?.let {
                it.toString()
            } ?: ""

    /**
     * Falls back to -1 when event is null.
     */
    val liveStreamFixtureId: Int
        get() = event?.id ?: -1

    val fixtureDataQueryString: String
        get() {
            // The checks run in this order and the first match wins. An unknown or missing sport
            // id gives an empty string.
            return when {
                isFootballLiveStream() -> "football"
                isRugbyUnionLiveStream() -> "rugby-union"
                isRugbyLeagueLiveStream() -> "rugby-league"
                isCricketLiveStream() -> "cricket"
                else -> ""
            }
        }

    /**
     * Uses the same sport ids as fixtureDataQueryString but writes the rugby codes without a
     * hyphen: sport id 2 gives rugbyunion here and rugby-union there.
     */
    val badgeUrlSportString: String
        get() {
            return when {
                isFootballLiveStream() -> "football"
                isRugbyUnionLiveStream() -> "rugbyunion"
                isRugbyLeagueLiveStream() -> "rugbyleague"
                isCricketLiveStream() -> "cricket"
                else -> ""
            }
        }

    private fun isFootballLiveStream() = event?.type?.sport?.id == 1

    private fun isRugbyLeagueLiveStream(): Boolean {
        return event?.type?.sport?.id == 3
    }

    private fun isRugbyUnionLiveStream(): Boolean {
        return event?.type?.sport?.id == 2
    }

    private fun isCricketLiveStream(): Boolean {
        return event?.type?.sport?.id == 4
    }

    override fun areItemsTheSame(newItem: ConfigIndexItem): Boolean =
            newItem is BelnoVikLiveStreamEvent && this.id == newItem.id

    override fun areContentsTheSame(newItem: ConfigIndexItem): Boolean =
            newItem is BelnoVikLiveStreamEvent && this == newItem

    /**
     * Content counts as available only when a type-35 participant exists. This is the same
     * participant extractEntitlementCheckId reads, so an item without an entitlement id is treated
     * as empty.
     */
    override fun isContentAvailable() = participants.find { it.typeId == 35 } != null
}
