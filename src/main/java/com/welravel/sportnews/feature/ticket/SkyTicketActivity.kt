/*
 * Shows a screen with two offers, each with a title, a message and a button, filled from intent
 * extras that createIntent writes under the same keys. onCreate first injects eventManager. It
 * then sets up the toolbar and the status bar colour, copies the extras into fields and calls
 * updateViews. updateViews overwrites layout text only for non-empty values and shows or hides the
 * first button. The first button tries tryLaunchGoApp with channelUri and falls back to
 * showNotInstalledDialog. The second button opens a fixed web address through an ACTION_VIEW
 * intent.
 */
package com.welravel.sportnews.feature.ticket

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import app.sport.SportNewsIds
import app.sport.video.consent.events.EventManager
import app.di.AppComponent
import app.epg.navigation.showNotInstalledDialog
import app.epg.navigation.tryLaunchGoApp
import app.ui.view.extensions.gone
import app.ui.view.extensions.visible
import com.daldelia.apps.di.CommonComponents
import de.sky.sportnews.R
import javax.inject.Inject

class SkyTicketActivity : AppCompatActivity() {

    /**
     * Decides in updateViews whether ticketSkyGoButton is shown; it stays false when the extra or
     * the whole extras bundle is missing.
     */
    private var showSkyGoButton: Boolean = false
    /**
     * These lateinit fields are assigned only inside the extras block of onCreate, and updateViews
     * reads the four text fields right after, so the activity expects to be started with extras,
     * as createIntent supplies.
     */
    private lateinit var channelUri: Uri
    private lateinit var channelProgrammeTitle: String
    private lateinit var skyGoTitle: String
    private lateinit var skyGoDesc: String
    private lateinit var skyTicketTitle: String
    private lateinit var skyTicketDesc: String

    /**
     * Filled by the injectSkyTicket call in onCreate; it must be set before a click on the first
     * button can reach showNotInstalledDialog.
     */
    @Inject
    lateinit var eventManager: EventManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sky_ticket)

        AppComponent.builder()
            .appComponent(CommonComponents.get(applicationContext))
            .build()
            .injectSkyTicket(this)

        setupToolbar()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.statusBarColor = ResourcesCompat.getColor(resources,
                    R.color.preference_activity_status_bar_color, null)
        }

        // A missing string extra becomes an empty string, which updateViews treats as "keep the
        // layout's own text"; a missing channel_uri becomes Uri.EMPTY and a missing flag becomes
        // false.
        intent.extras?.let {
            val extras = intent.extras
            channelUri = extras?.getParcelable("channel_uri") ?: Uri.EMPTY
            channelProgrammeTitle = extras?.getString("channel_programme_name") ?: ""
            skyGoTitle = extras?.getString("sky_go_title") ?: ""
            skyGoDesc = extras?.getString("sky_go_desc") ?: ""
            skyTicketTitle = extras?.getString("sky_ticket_title") ?: ""
            skyTicketDesc = extras?.getString("sky_ticket_desc") ?: ""
            showSkyGoButton = extras?.getBoolean("sky_go_button") ?: false
        }
        // Must run after the fields above are assigned, since it reads all of them.
        updateViews()

        val watchOnSkyGoButton = findViewById<Button>(SportNewsIds.ticketSkyGoButton)
        watchOnSkyGoButton.setOnClickListener {
            // Only when tryLaunchGoApp returns false is the not-installed dialog shown, using
            // channelProgrammeTitle and eventManager.
            if (!tryLaunchGoApp(this, channelUri)) {
                showNotInstalledDialog(this, channelProgrammeTitle, eventManager)
            }
        }

        val watchOnSkyTicketButton = findViewById<Button>(SportNewsIds.ticketSkyTicketButton)
        watchOnSkyTicketButton.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://tickets.example/bestellen/supersport/?wkz=WHPS19T"))) }
    }

    fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(SportNewsIds.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setTitle("")
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    /**
     * Each text view keeps its layout text unless the matching field is non-empty, so an empty
     * extra never blanks a label; the first button gets visible() when showSkyGoButton is true and
     * gone() otherwise.
     */
    fun updateViews() {
        if (skyGoTitle.isNotEmpty()) {
            val mainHeadline = findViewById<TextView>(SportNewsIds.ticketSkyGoTitle)
            mainHeadline.text = skyGoTitle
        }

        if (skyGoDesc.isNotEmpty()) {
            val mainHeadline = findViewById<TextView>(SportNewsIds.ticketSkyGoMessage)
            mainHeadline.text = skyGoDesc
        }

        if (skyTicketTitle.isNotEmpty()) {
            val mainHeadline = findViewById<TextView>(SportNewsIds.ticketSkyTicketTitle)
            mainHeadline.text = skyTicketTitle
        }

        if (skyTicketDesc.isNotEmpty()) {
            val mainHeadline = findViewById<TextView>(SportNewsIds.ticketSkyTicketMessage)
            mainHeadline.text = skyTicketDesc
        }

        if (showSkyGoButton) {
            findViewById<Button>(SportNewsIds.ticketSkyGoButton).visible()
        } else {
            findViewById<Button>(SportNewsIds.ticketSkyGoButton).gone()
        }
    }

    companion object {
        /**
         * The extra keys written here must stay identical to the ones onCreate reads, or the
         * screen falls back to empty strings, Uri.EMPTY and showSkyGoButton false without any
         * error.
         */
        fun createIntent(context: Context, channelUri: Uri, channelTitle: String, skyGoTitle: String,
                         skyGoDesc: String, skyTicketTitle: String, skyTicketDesc: String, showSkyGoButton: Boolean): Intent {
            val intent = Intent(context, SkyTicketActivity::class.java)
            intent.putExtra("channel_uri", channelUri)
            intent.putExtra("channel_programme_name", channelTitle)
            intent.putExtra("sky_go_title", skyGoTitle)
            intent.putExtra("sky_go_desc", skyGoDesc)
            intent.putExtra("sky_ticket_title", skyTicketTitle)
            intent.putExtra("sky_ticket_desc", skyTicketDesc)
            intent.putExtra("sky_go_button", showSkyGoButton)
            return intent
        }
    }

}
