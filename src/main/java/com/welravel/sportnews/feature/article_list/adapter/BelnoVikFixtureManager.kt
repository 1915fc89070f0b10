/*
 * Fills the live-stream entries nested inside BelnoVik events with fixture data fetched over the
 * network. resolveBelnoVikEvents gathers the matches of every BelnoVikEvent.
 * requestFixturesForLiveStreams picks out the live-stream matches and groups their fixture ids by
 * query string for requestFixtures. The response is mapped to BelnoVikFixture values, and
 * attachFixtures writes each one into the fixture field of its event. The events are changed in
 * place, so the caller gets back its own list with the fixtures set.
 */
package com.welravel.sportnews.feature.article_list.adapter

import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.belnovik.model.event.BelnoVikEvent
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent
import com.welravel.features.belnovik.model.fixture.BelnoVikCompetition
import com.welravel.features.belnovik.model.fixture.BelnoVikFixture
import com.welravel.features.belnovik.model.fixture.BelnoVikRound
import com.welravel.features.belnovik.model.fixture.BelnoVikStart
import com.welravel.features.belnovik.model.fixture.BelnoVikTeam
import com.welravel.features.belnovik.model.fixture.BelnoVikTeamName
import com.welravel.features.belnovik.model.fixture.BelnoVikTeams
import com.welravel.features.belnovik.model.team.BelnoVikName
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi
import com.welravel.sportnews.feature.fixtures.network.models.fixture.Fixture
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FixtureResponse
import io.reactivex.Single

open class BelnoVikFixtureManager(private val configIndexInterface: ConfigIndexApi) {

    /**
     * Emits itemsList itself once the fixture request finishes. The inner result is dropped
     * because the matches were already mutated in place. When there is no BelnoVikEvent, the list
     * is emitted at once and no request is made.
     */
    open fun resolveBelnoVikEvents(itemsList: List<ConfigIndexItem>): Single<List<ConfigIndexItem>> {
        val events = itemsList.filterIsInstance<BelnoVikEvent>()
        return if (events.isNotEmpty()) {
            val matches = events
                .flatMap { it.matchesList }
                .toList()
            requestFixturesForLiveStreams(matches).flatMap { Single.just(itemsList) }
        } else Single.just(itemsList)
    }

    private fun requestFixturesForLiveStreams(articlesList: List<ConfigIndexItem>): Single<List<ConfigIndexItem>> {
        val liveStreamEvents = articlesList.filterIsInstance<BelnoVikLiveStreamEvent>()
        // Returns articlesList untouched when no match is a live stream, so no request is sent.
        return if (liveStreamEvents.isNotEmpty()) {
            requestFixtures(liveStreamEvents.groupByFixtureQuery())
                .flatMap { attachFixtures(articlesList, toBelnoVikFixtures(it.fixtures)) }
        } else Single.just(articlesList)
    }

    /**
     * Request failures don't fail the chain. The error is replaced by a default FixtureResponse,
     * and attachFixtures then works with whatever fixtures that default holds.
     */
    open fun requestFixtures(sportsToFixtureIds: Map<String, String>): Single<FixtureResponse> =
        configIndexInterface.getFixturesWithParams(
            "https://scores.example/api/score-centre/v1/multisport/fixture/",
            "fresh",
            sportsToFixtureIds
        ).onErrorReturn { FixtureResponse() }

    /**
     * Keys are query strings and values are comma-joined ids. For example, events under query q
     * with ids 12, -1 and 34 give q -> "12,34". A query whose only id is -1 joins to "" and is
     * dropped.
     */
    private fun List<BelnoVikLiveStreamEvent>.groupByFixtureQuery(): Map<String, String> =
        groupBy { it.fixtureDataQueryString }
            .mapValues { it.value.joinLiveStreamFixtureIds() }
            .filter { it.value.isNotEmpty() }

    // Ids equal to -1 are left out of the joined list
    private fun List<BelnoVikLiveStreamEvent>.joinLiveStreamFixtureIds(): String =
        map { it.liveStreamFixtureId }
            .filter { it != -1 }
            .joinToString(",")

    /**
     * Missing team name parts become empty strings, while other absent values such as ids, scores
     * and start time stay null.
     */
    private fun toBelnoVikFixtures(list: List<Fixture>): List<BelnoVikFixture> =
        list.map {
            BelnoVikFixture(
                id = it.id,
                competition = BelnoVikCompetition(
                    it.competition?.id,
                    BelnoVikName(it.competition?.name?.short, it.competition?.name?.full)
                ),
                round = BelnoVikRound(
                    it.round?.id,
                    BelnoVikName(it.competition?.name?.short, it.competition?.name?.full)
                ),
                status = it.status,
                start = BelnoVikStart(it.start?.timestamp),
                teams = BelnoVikTeams(
                    homeTeam = BelnoVikTeam(
                        id = it.homeTeam?.id,
                        name = BelnoVikTeamName(
                            full = it.homeTeam?.name?.full ?: "",
                            panel = it.homeTeam?.name?.panel ?: "",
                            short = it.homeTeam?.name?.short ?: ""
                        ),
                        score = it.homeTeamScore?.toInt()
                    ),
                    awayTeam = BelnoVikTeam(
                        id = it.awayTeam?.id,
                        name = BelnoVikTeamName(
                            full = it.awayTeam?.name?.full ?: "",
                            panel = it.awayTeam?.name?.panel ?: "",
                            short = it.awayTeam?.name?.short ?: ""
                        ),
                        score = it.awayTeamScore?.toInt()
                    )
                ),
                error = it.error
            )
        }

    private fun attachFixtures(
        articlesList: List<ConfigIndexItem>,
        liveFixtures: List<BelnoVikFixture>
    ): Single<List<ConfigIndexItem>> {
        // Fixtures that carry an error are discarded. If two fixtures share an id, the later one
        // wins.
        val fixturesAsMap = liveFixtures.filter { it.error == null }.associateBy { it.id }

        articlesList.map {
            if (it is BelnoVikLiveStreamEvent) {
                // Every live-stream event is assigned here. It gets null when no error-free
                // fixture has its id, which clears any fixture it held before.
                it.fixture = fixturesAsMap[it.liveStreamFixtureId]
            }
        }

        // The same list instance is returned; only the events inside it have changed.
        return Single.just(articlesList)
    }
}
