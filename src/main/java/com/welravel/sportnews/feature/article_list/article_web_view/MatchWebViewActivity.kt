/*
 * Shows a match page in a web view and, when allowed, a bell toggle that turns the user's push
 * notifications for that match on or off. createIntent packs the match details, and onCreate reads
 * them back after dependency injection. The toggle's starting state comes from the push manager's
 * tags, and later changes go through the fixture helper. Each change shows a snackbar, and the
 * success snackbar can open a dialog whose callback writes its result back into the toggle.
 */
package com.welravel.sportnews.feature.article_list.article_web_view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ToggleButton

import androidx.core.content.ContextCompat

import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.feature.my_teams.ManageTeamsSnackbarPresenter
import com.welravel.sportnews.utils.NewsConfig
import com.google.android.material.snackbar.Snackbar

import de.sky.sportnews.R

import app.di.FlavourComponentResolver
import app.sport.video.consent.PushNotificationManager
import app.ui.view.extensions.gone
import app.ui.view.extensions.visible

import javax.inject.Inject

class MatchWebViewActivity : LiveFyreWebViewActivity(), MatchNotificationDialog.ToggleCallback {

    /**
     * Both flags must be true for the toggle to appear; they stay false when the intent has no
     * extras.
     */
    private var notificationsEnabled = false
    private var showBell = false
    private var matchId = 0
    /**
     * Read only by the toggle listener and its snackbar, which exist only after the extras have
     * set these, so they are never read uninitialized.
     */
    private lateinit var homeTeam: String
    private lateinit var awayTeam: String
    private lateinit var leagueId: String

    @Inject
    lateinit var urbanAirshipManager: PushNotificationManager
    @Inject
    lateinit var presenter: FixtureNotificationHelper
    @Inject
    lateinit var user: JwtLoginSession
    @Inject
    lateinit var snackbarManager: ManageTeamsSnackbarPresenter

    /**
     * Looked up again on every access rather than cached.
     */
    private val notificationToggle: ToggleButton
        get() = findViewById(R.id.notificationToggle)

    companion object {
        private const val MATCH_ID_KEY = "match_id"
        private const val HOME_TEAM_KEY = "home_team"
        private const val AWAY_TEAM_KEY = "away_team"
        private const val LEAGUE_ID_KEY = "league_id"
        private const val NOTIFICATIONS_PERMITTED_KEY = "notifications_enabled"
        private const val PAGE_TITLE_KEY = "Sky Sports"
        private const val URL_KEY = "url"
        private const val SHOW_BELL_KEY = "show_bell"

        // Each value is stored under a key that onCreate reads back, except the page title and
        // URL, which onCreate here does not read.
        fun createIntent(
            context: Context,
            matchId: Int,
            homeTeam: String,
            awayTeam: String,
            leagueId: String,
            notificationsEnabled: Boolean,
            pageTitle: String,
            url: String,
            showBell: Boolean
        ): Intent =
            Intent(context, MatchWebViewActivity::class.java)
                .putExtra(MATCH_ID_KEY, matchId)
                .putExtra(HOME_TEAM_KEY, homeTeam)
                .putExtra(AWAY_TEAM_KEY, awayTeam)
                .putExtra(LEAGUE_ID_KEY, leagueId)
                .putExtra(NOTIFICATIONS_PERMITTED_KEY, notificationsEnabled)
                .putExtra(PAGE_TITLE_KEY, pageTitle)
                .putExtra(URL_KEY, url)
                .putExtra(SHOW_BELL_KEY, showBell)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the injected fields, which the toggle setup below uses.
        FlavourComponentResolver.resolveComponent(applicationContext).injectMatchWebView(this)

        intent.extras?.let {
            notificationsEnabled = it.getBoolean(NOTIFICATIONS_PERMITTED_KEY)
            matchId = it.getInt(MATCH_ID_KEY)
            homeTeam = it.getString(HOME_TEAM_KEY).orEmpty()
            awayTeam = it.getString(AWAY_TEAM_KEY).orEmpty()
            leagueId = it.getString(LEAGUE_ID_KEY).orEmpty()
            showBell = it.getBoolean(SHOW_BELL_KEY)
        }

        if (notificationsEnabled && showBell) {
            notificationToggle.visible()
            // Each configured pattern is formatted with the match ID, so for match 42 a pattern
            // with a %d placeholder yields a tag containing 42.
            val matchEventTags = NewsConfig.matchEvents.map { String.format(it, matchId) }.toSet()
            val videoEventTags = NewsConfig.videoEvents.map { String.format(it, matchId) }.toSet()

            // The bell starts checked only if every match tag, or every video tag, is already set;
            // a partial set shows it unchecked.
            notificationToggle.isChecked = (urbanAirshipManager.hasAllNotificationTags(matchEventTags) || urbanAirshipManager.hasAllNotificationTags(videoEventTags))

            // Attached after the initial isChecked assignment, so restoring the starting state
            // neither calls the helper nor shows a snackbar.
            notificationToggle.setOnCheckedChangeListener { button, isChecked ->
                presenter.setNotification(matchId.toString(), leagueId, isChecked)
                if (isChecked) {
                    button.snackbarFor().show()
                } else {
                    snackbarManager.createErrorSnackbar(this, button, getString(R.string.turned_off_notifications_match, homeTeam, awayTeam)).show()
                }
            }
        } else {
            notificationToggle.gone()
        }
    }

    private fun CompoundButton.snackbarFor() =
        Snackbar.make(this, getString(R.string.turned_on_notifications_match, homeTeam, awayTeam), Snackbar.LENGTH_LONG)
            .setAction(R.string.manage_match_notifications) {
                // This activity is passed as the dialog's ToggleCallback, so the dialog's choice
                // comes back through onToggleChanged.
                MatchNotificationDialog.create(matchId, homeTeam, awayTeam, leagueId, this@MatchWebViewActivity).show(supportFragmentManager, "notifydialogfragment")
            }
            .apply {
                view.setBackgroundResource(R.color.my_teams_success_green)
                setActionTextColor(ContextCompat.getColor(this@MatchWebViewActivity, R.color.white))
            }

    /**
     * Keeps the snackbar manager in step with this activity's pause and resume.
     */
    override fun onPause() {
        super.onPause()
        snackbarManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        snackbarManager.onResume()
    }

    /**
     * Setting isChecked to a different value fires the change listener above, so the helper is
     * called again and the matching snackbar shows.
     */
    override fun onToggleChanged(homeTeamName: String, awayTeamName: String, isChecked: Boolean, button: ImageButton?) {
        notificationToggle.isChecked = isChecked
    }
}
