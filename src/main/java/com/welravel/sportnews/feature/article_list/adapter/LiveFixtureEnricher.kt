/*
 * Fills in the fixture field of the live stream events in an article list using fixture data
 * fetched over the network. enrichArticles picks out the BririRioStreamEvent items and builds one
 * query entry per fixtureDataQueryString. It then makes a single request and hands the response to
 * attachFixtures. There the fixtures are converted to the live-tile model, any with an error are
 * dropped, and the rest are matched to events by fixture ID. Events are updated in place, and the
 * same list instance is emitted.
 */
package com.welravel.sportnews.feature.article_list.adapter

import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent
import com.welravel.features.live_event_tile.model.event.BririRioTeam
import com.welravel.features.live_event_tile.model.fixture.BririRioCompetition
import com.welravel.features.live_event_tile.model.fixture.BririRioFixture
import com.welravel.features.live_event_tile.model.fixture.BririRioName
import com.welravel.features.live_event_tile.model.fixture.BririRioRound
import com.welravel.features.live_event_tile.model.fixture.BririRioStart
import com.welravel.features.live_event_tile.model.fixture.BririRioTeamName
import com.welravel.features.live_event_tile.model.fixture.BririRioTeams
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi
import com.welravel.sportnews.feature.fixtures.network.models.fixture.Fixture
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FixtureResponse
import io.reactivex.Single

/**
 * Attaches fixture data requested from the ScoreCentre API to the live event tiles
 * of an article list.
 */
class LiveFixtureEnricher(private val configIndexInterface: ConfigIndexApi) {

    /**
     * Emits the same list object it was given, never a copy. When there are no live events, no
     * request is made and the list is emitted unchanged.
     */
    fun enrichArticles(articlesList: List<ConfigIndexItem>): Single<List<ConfigIndexItem>> {
        val liveFixtures = articlesList.filterIsInstance<BririRioStreamEvent>()

        return if (liveFixtures.isNotEmpty()) {
            // The query map can be empty when every event has ID -1. A request is still made with
            // no query parameters, and every event then gets its fixture set from whatever the
            // response contains.
            requestFixtures(buildFixtureQueries(liveFixtures))
                .flatMap { response -> attachFixtures(articlesList, response) }
        } else {
            Single.just(articlesList)
        }
    }

    private fun requestFixtures(fixtureQueries: Map<String, String>): Single<FixtureResponse> {
        val baseUrl = "https://scores.example/api/score-centre/v1/multisport/fixture/"
        // A failed request is turned into a default FixtureResponse by onErrorReturn, so the chain
        // goes on to attachFixtures instead of emitting an error.
        return configIndexInterface.getFixturesWithParams(
            baseUrl,
            "fresh",
            fixtureQueries
        ).onErrorReturn { FixtureResponse() }
    }

    /**
     * Example: events A (query q1, ID 12), B (q1, ID -1) and C (q2, ID -1) give {q1: "12"}. The q2
     * entry is dropped because its joined string is empty.
     */
    private fun buildFixtureQueries(liveFixtures: List<BririRioStreamEvent>): Map<String, String> {
        // Group the fixture query strings with the respective list of matching IDs
        // Join the list of matching IDs with a comma delimiter (eg: [1234567, 8910112] gets converted to "1234567,8910112")
        // Filter out request parameters where no valid IDs are present (eg: [-1, -1] gets converted to an empty string)
        return liveFixtures.groupBy { it.fixtureDataQueryString }.mapValues { (_, eventsList) ->
            joinFixtureIds(eventsList)
        }.filterValues { it.isNotEmpty() }
    }

    /**
     * Input order and duplicates are kept, so IDs [5, -1, 5] become "5,5".
     */
    private fun joinFixtureIds(fixtures: List<BririRioStreamEvent>): String {
        // -1 marks an event without a fixture
        return fixtures.map { it.liveStreamFixtureId }.filter { it != -1 }.joinToString(",")
    }

    private fun attachFixtures(articlesList: List<ConfigIndexItem>, fixtureResponse: FixtureResponse): Single<List<ConfigIndexItem>> {
        // Fixtures that carry a non-null error are removed here, so their events end up with a
        // null fixture.
        val liveFixtures = fixtureResponse.fixtures.toLiveTiles().filter { fixture -> fixture.error == null }
        // If the response holds two fixtures with the same id, associateBy keeps the last one.
        val fixtureMap = liveFixtures.associateBy { it.id }
        // forEach returns Unit, so the let ignores it and wraps the original list, whose events
        // have been changed in place.
        return articlesList.forEach { articleListItem ->
            if (articleListItem is BririRioStreamEvent) {
                // The fixture is assigned on every event, so an event with no matching ID has any
                // earlier fixture overwritten with null.
                articleListItem.fixture = fixtureMap[articleListItem.liveStreamFixtureId]
            }
        }.let { Single.just(articlesList) }
    }

    // The fixtures from the ScoreCentre API do not match the format expected by the live tiles library
    // So convert them here as they come in
    private fun List<Fixture>.toLiveTiles() = map { fixture: Fixture ->
        val competition = fixture.competition
        val round = fixture.round
        val homeTeam = fixture.homeTeam
        val awayTeam = fixture.awayTeam
        // Team name parts fall back to empty strings, while the other missing nested values are
        // passed through as null.
        BririRioFixture(
                id = fixture.id,
                competition = BririRioCompetition(
                        id = competition?.id,
                        name = BririRioName(
                                shortName = competition?.name?.short,
                                longName = competition?.name?.full
                        )
                ),
                round = BririRioRound(
                        id = round?.id,
                        name = BririRioName(
                                shortName = round?.name?.short,
                                longName = round?.name?.full
                        )
                ),
                status = fixture.status,
                start = BririRioStart(
                        timestamp = fixture.start?.timestamp
                ),
                teams = BririRioTeams(
                        homeTeam = BririRioTeam(
                                id = homeTeam?.id,
                                name = BririRioTeamName(
                                        full = homeTeam?.name?.full ?: "",
                                        panel = homeTeam?.name?.panel ?: "",
                                        short = homeTeam?.name?.short ?: ""
                                ),
                                score = fixture.homeTeamScore.toString()
                        ),
                        awayTeam = BririRioTeam(
                                id = awayTeam?.id,
                                name = BririRioTeamName(
                                        full = awayTeam?.name?.full ?: "",
                                        panel = awayTeam?.name?.panel ?: "",
                                        short = awayTeam?.name?.short ?: ""
                                ),
                                score = fixture.awayTeamScore.toString()
                        )
                ),
                error = fixture.error
        )
    }
}
