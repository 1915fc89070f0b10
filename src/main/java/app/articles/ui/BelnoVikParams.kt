/*
 * Groups what the BelnoVik holder and its click handler need. The events interface, login session
 * and event manager are exposed directly, while team ids are derived.
 */
package app.articles.ui

import androidx.annotation.StyleRes
import app.sport.video.consent.events.EventManager
import com.welravel.features.belnovik.model.event.BelnoVikEventsInterface
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.feature.login.FollowedTeamsManager
import de.sky.sportnews.R

class BelnoVikParams(
    private val userTeams: FollowedTeamsManager,
    val belnoVikEventsInterface: BelnoVikEventsInterface,
    val user: JwtLoginSession,
    val eventManager: EventManager,
) {
    /**
     * Recomputed from the followed teams on every read, so it reflects the current list.
     */
    val teamIds: List<String>
        get() = userTeams.teams.map{it.id}

    /**
     * Always the light article style, whatever getConfigIndexTheme chooses.
     */
    @StyleRes
    fun getTheme(): Int = R.style.Features_Article_Light
}
