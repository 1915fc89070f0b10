/*
 * Shows a bottom sheet where the user turns push notifications for one match on or off, stored as
 * tags through PushNotificationManager. The Factory puts the match id, team names and league id
 * into the arguments and sets the callback. onCreateView then injects the dependencies and reads
 * those arguments before inflating. onActivityCreated wires the live-data switch and, for leagues
 * "26" and "301", the match-video switch through setupNotificationSwitches. On dismissal the
 * callback learns whether either switch is on, and onPause removes the fragment.
 */
package com.welravel.sportnews.feature.article_list.article_web_view

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import app.sport.SportNewsIds
import app.di.FlavourComponentResolver
import app.sport.video.consent.PushNotificationManager
import app.ui.view.extensions.gone
import com.welravel.sportnews.feature.login.LogInActivity
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.utils.NewsConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.sky.sportnews.R
import javax.inject.Inject

class MatchNotificationDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var urbanAirshipManager: PushNotificationManager

    @Inject
    lateinit var flavourUser: JwtLoginSession

    private var matchId = 0
    /**
     * Set by Factory.create or setCallback and must be set before dismissal, because onDismiss
     * reads it.
     */
    private lateinit var callback: ToggleCallback
    /**
     * Stays null unless given; it is handed back to the callback unchanged.
     */
    private var toggleButton: ImageButton? = null

    private var homeTeam = ""
    private var awayTeam = ""
    /**
     * Picks the video row variant: "26" and "301" get their own texts and switch logic, and any
     * other value hides it.
     */
    private var leagueId = ""

    interface ToggleCallback {
        fun onToggleChanged(homeTeam: String, awayTeam: String, eventsEnabled: Boolean,
                            toggleButton: ImageButton?)
    }

    /**
     * Expands the sheet as soon as it is shown, so all rows are visible without dragging; the !!
     * relies on BottomSheetDialog providing the design_bottom_sheet container.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di: DialogInterface ->
            val d = di as BottomSheetDialog
            val behaviour = BottomSheetBehavior.from(d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Uses requireView, so it may only run once the view exists. isLiveVideo is true for league
     * "26", which needs hasSkySport, and false for "301", which needs hasBundesliga. A logged-out
     * user gets false either way.
     */
    private fun setupNotificationSwitches(tags: Set<String>, isLiveVideo:Boolean, leagueTvPackage: String, leagueText: String) {
        with(requireView()) {
            val sLoginState = flavourUser
            val isSportLive = if (sLoginState.isLoggedIn()) {
                flavourUser.subscription.hasSkySport() && isLiveVideo
            } else false
            val isBunsLive = if(sLoginState.isLoggedIn()){ flavourUser.subscription.hasBundesliga() && !isLiveVideo} else false
            val subscribed = isSportLive || isBunsLive      //one CL live for sport tv, all buns for buns match
            val switch = findViewById<Switch>(SportNewsIds.matchVideoSwitch)
            // When not subscribed, the switch is disabled and a row tap opens an explanatory
            // dialog instead.
            switch.isEnabled = subscribed
            when (subscribed) {
                true -> {
                    // The listener is attached before the initial isChecked assignment below. If
                    // the stored tag is present, that assignment fires it and calls
                    // updateNotificationTags(tags, true) again.
                    switch.setOnCheckedChangeListener { _, isChecked ->
                        urbanAirshipManager.updateNotificationTags(tags, isChecked)
                    }
                    findViewById<View>(SportNewsIds.matchVideoRow).setOnClickListener {
                        with(findViewById<Switch>(SportNewsIds.matchVideoSwitch)) {
                            isChecked = !isChecked
                        }
                    }
                    // The starting state comes from one tag only; for matchId 42 that is
                    // "football_match_42_goal-video".
                    switch.isChecked = urbanAirshipManager
                        .hasNotificationTag(String.format("football_match_%s_goal-video", matchId))
                }
                // Logged in but without the package, the user gets an info dialog naming the
                // package and league; logged out, the user gets a login prompt.
                false -> findViewById<View>(SportNewsIds.matchVideoRow).setOnClickListener {
                    val loginState = flavourUser
                    if (loginState.isLoggedIn()) {
                        buildInfoDialog(
                            getString(R.string.alert_match_notification_title),
                            getString(R.string.alert_match_notification_message, leagueTvPackage, leagueText)
                        )
                    } else {
                        buildLoginDialog(
                            requireActivity(),
                            getString(R.string.notification_dialog_alert_title, leagueTvPackage),
                            getString(R.string.notification_dialog_alert_message, leagueText),
                            getString(R.string.notification_dialog_alert_button)
                        )
                    }
                }
            }
        }
    }

    /**
     * The login result is delivered to the passed activity (request code 0), not to this fragment.
     */
    private fun buildLoginDialog(
        context: Activity,
        title: String,
        message: String,
        buttonText: String
    ): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(buttonText) { _, _ ->
            context.startActivityForResult(
                Intent(
                    context,
                    LogInActivity::class.java
                ), 0
            )
        }
        val dialog = alertDialogBuilder.create()

        // The dialog must be shown before getButton returns the positive button for recoloring.
        dialog.show()
        (dialog.getButton(AlertDialog.BUTTON_POSITIVE)).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.royal_blue
            )
        )
        return dialog
    }

    /**
     * This dialog has no buttons, and the callers here ignore the returned dialog.
     */
    private fun buildInfoDialog(title: String, message: String): AlertDialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(title)
        builder.setMessage(message)
        val dialog = builder.create()
        dialog.show()
        return dialog
    }

    fun setCallback(callback: ToggleCallback) {
        this.callback = callback
    }

    fun setToggleButton(toggle: ImageButton) {
        this.toggleButton = toggle
    }

    /**
     * Runs after onCreateView, so matchId and leagueId already hold the argument values. Each
     * NewsConfig template has matchId formatted into it to build the tag sets.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val matchEvents = NewsConfig.matchEvents.map{it.format(matchId)}.toSet()
        val videoEvents = NewsConfig.videoEvents.map{it.format(matchId)}.toSet()
        with(requireView()) {
            findViewById<TextView>(SportNewsIds.title).apply {
                text = getString(R.string.match_dialog_push_notification_title, homeTeam, awayTeam)
            }
            with(findViewById<Switch>(SportNewsIds.liveDataSwitch)) {
                // The state is set before the listener is attached, so restoring it does not
                // resend tags. Only "football_match_<id>_goal" is checked, not the whole
                // matchEvents set.
                isChecked = urbanAirshipManager
                    .hasNotificationTag(String.format("football_match_%s_goal", matchId))
                setOnCheckedChangeListener { _, isChecked ->
                    urbanAirshipManager.updateNotificationTags(matchEvents, isChecked)
                }
            }
            // Tapping anywhere on the row flips the switch, which in turn fires its listener.
            findViewById<View>(SportNewsIds.liveDataRow).setOnClickListener {
                with(findViewById<Switch>(SportNewsIds.liveDataSwitch)) {
                    isChecked = !isChecked
                }
            }
            when(leagueId) {
                "26" -> {
                    with(findViewById<TextView>(SportNewsIds.matchVideoTitle)) {
                        text = getString(R.string.in_match_video_title_cl)
                    }
                    with(findViewById<TextView>(SportNewsIds.matchVideoDesc)) {
                        text = getString(R.string.in_match_video_desc_cl)
                    }
                    setupNotificationSwitches(videoEvents,true, getString(R.string.sport_league_package), getString(R.string.cl_league))
                }
                "301" -> {
                    with(findViewById<TextView>(SportNewsIds.matchVideoTitle)) {
                        text = getString(R.string.in_match_video_title_buns)
                    }
                    with(findViewById<TextView>(SportNewsIds.matchVideoDesc)) {
                        text = getString(R.string.in_match_video_desc_buns)
                    }
                    setupNotificationSwitches(videoEvents,false, getString(R.string.buns_league_package), getString(R.string.buns_league))
                }
                else -> {
                    // Only the texts and the switch are hidden. No click listener is set on
                    // matchVideoRow in this branch, so taps on it do nothing.
                    findViewById<TextView>(SportNewsIds.matchVideoTitle).gone()
                    findViewById<TextView>(SportNewsIds.matchVideoDesc).gone()
                    findViewById<Switch>(SportNewsIds.matchVideoSwitch).gone()
                }
            }
        }
    }

    /**
     * Injection happens here, before onActivityCreated or any click uses the injected fields. The
     * inflater is re-themed with LoginTheme.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val applicationContext = requireActivity().applicationContext
        FlavourComponentResolver.resolveComponent(applicationContext).injectArticleWebView(this)
        val wrapper = ContextThemeWrapper(requireActivity(), R.style.LoginTheme)
        val clonedInflater = inflater.cloneInContext(wrapper)
        // Missing team or league strings become "", and a missing match_id reads as 0.
        arguments?.apply {
            homeTeam = getString("home_team") ?: ""
            awayTeam = getString("away_team") ?: ""
            matchId = getInt("match_id")
            leagueId = getString("league_id")?:""
        }
        return clonedInflater.inflate(R.layout.de_notification_dialog_fragment, container, false)
    }

    /**
     * eventsEnabled is true if either switch is checked. If the view is already gone, both checks
     * yield false.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback.onToggleChanged(homeTeam,
            awayTeam,
            view?.findViewById<Switch>(SportNewsIds.matchVideoSwitch)?.isChecked == true ||
                    view?.findViewById<Switch>(SportNewsIds.liveDataSwitch)?.isChecked == true,
            toggleButton
        )
    }

    override fun onPause() {
        super.onPause()
        // Removes this fragment whenever it pauses, so the sheet does not remain after the screen
        // is left.
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    companion object Factory {
        /**
         * The callback and button are stored on the instance, not in the arguments, so only the
         * arguments survive recreation. A null toggleButton leaves the field null.
         */
        fun create(
            matchId: Int,
            homeTeamName: String,
            awayTeamName: String,
            competitionId:String,
            toggleCallback: ToggleCallback,
            toggleButton: ImageButton? = null
        ): MatchNotificationDialog {
            val args = Bundle()
            args.putInt("match_id", matchId)
            args.putString("home_team", homeTeamName)
            args.putString("away_team", awayTeamName)
            args.putString("league_id", competitionId)
            val instance = MatchNotificationDialog()
            instance.arguments = args
            instance.callback = toggleCallback
            toggleButton?.let { instance.toggleButton = it }
            return instance
        }
    }
}
