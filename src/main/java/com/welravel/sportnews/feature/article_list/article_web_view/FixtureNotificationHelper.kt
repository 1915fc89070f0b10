/*
 * Passes a fixture's notification toggle, with its fixture and league ids, straight to
 * FixtureTagManager.updateTags.
 */
package com.welravel.sportnews.feature.article_list.article_web_view

import com.welravel.sportnews.feature.fixtures.FixtureTagManager

class FixtureNotificationHelper (private val fixtureNotificationsManager: FixtureTagManager) {

    fun setNotification(fixtureId: String, leagueId: String, value: Boolean) {
        fixtureNotificationsManager.updateTags(fixtureId, leagueId, value)
    }

}
