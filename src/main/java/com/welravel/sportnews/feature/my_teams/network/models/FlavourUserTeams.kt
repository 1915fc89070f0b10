/*
 * Extends the followed-teams manager with a lookup from a basket id to a team's display name.
 */
package com.welravel.sportnews.feature.my_teams.network.models

import app.lifecycle.AppPreferences
import com.welravel.sportnews.feature.login.FollowedTeamsManager
import com.welravel.sportnews.navigation.NavigationViews

import com.google.gson.Gson

open class FlavourUserTeams(
    preferences: AppPreferences,
    navUtils: NavigationViews,
    gson: Gson
) : FollowedTeamsManager(preferences, navUtils, gson) {

    /**
     * A null id gives null. Teams without a basket or name are skipped, and ids are compared as
     * strings. If two teams share an id the last one wins, so "7" finds the team whose basket.id
     * is 7.
     */
    fun getTeamNameByBasketId(basketId: String?): String? =
        basketId?.let {
            teams
                .filter { it.basket != null }
                .filter { it.name?.name != null }
                .associateBy { it.basket.id.toString() }
                .mapValues { it.value.name.name }
                .run { get(basketId) }
        }

    fun hasPerson(person: FollowedPerson): Boolean = false

    fun hasSport(sport: FollowedSport): Boolean = false

}
