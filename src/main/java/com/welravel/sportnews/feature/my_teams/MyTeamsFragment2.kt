/*
 * Shows a long Snackbar on newsContentLayout whose text is the invalid_team string resource
 * formatted with the given team name.
 */
package com.welravel.sportnews.feature.my_teams

import com.google.android.material.snackbar.Snackbar

import de.sky.sportnews.R

class MyTeamsFragment2: MyTeamsArticleListFragment() {

    fun showInvalidTeam(teamName: String) {
        val message = formatInvalidTeamMessage(teamName)
        Snackbar.make(newsContentLayout, message,
                Snackbar.LENGTH_LONG).show()
    }

    private fun formatInvalidTeamMessage(teamName: String): String = String.format(resources.getString(R.string.invalid_team), teamName)
}
