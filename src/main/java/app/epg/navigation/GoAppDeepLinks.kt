/*
 * Top-level helpers that open the Go app through a deep link, fall back to dialogs that offer its
 * store page, and start the ticket screen with different texts. tryLaunchGoApp is the shared entry
 * point: openChannel and openGoAppHome call it and choose a fallback dialog when it returns false.
 * The three show*Ticket functions only resolve string resources and pass them to
 * startTicketActivity, which builds the SkyTicketActivity intent and starts it.
 */
@file:JvmName("GoAppDeepLinks")

package app.epg.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.sport.video.consent.events.EventManager
import com.welravel.sportnews.feature.ticket.SkyTicketActivity
import de.sky.sportnews.R

fun openChannel(context: Context, channelId: String, eventManager: EventManager) {
    val deeplink = Uri.parse("skygo://onnow/$channelId")
    if (!tryLaunchGoApp(context, deeplink)) {
        // Unlike openGoAppHome, the fallback here is the teams dialog, which takes no programme
        // name.
        showGoTeamsDialog(context, eventManager)
    }
}

fun openGoAppHome(context: Context, programName: String, eventManager: EventManager) {
    val deeplink = Uri.parse("skygo://")
    if (!tryLaunchGoApp(context, deeplink)) {
        showNotInstalledDialog(context, programName, eventManager)
    }
}

/**
 * Reuses the Go package's launch intent as an ACTION_VIEW intent that carries the deep link, then
 * starts it. Returns false without starting anything when that package has no launch intent.
 */
fun tryLaunchGoApp(context: Context, deeplinkUrl: Uri): Boolean {
    return context.packageManager.getLaunchIntentForPackage("de.sky.bw")?.let {
        it.action = Intent.ACTION_VIEW
        it.data = deeplinkUrl
        it
    }?.apply {
        // startActivity runs inside apply, so true means the activity was started. An exception
        // thrown by startActivity propagates instead of giving false.
        context.startActivity(this)
    } != null
}

/**
 * channelName is formatted into the title string resource. The body and the store button match
 * showGoTeamsDialog.
 */
fun showNotInstalledDialog(context: Context, channelName: String, eventManager: EventManager) {
    // The title view is inflated with no parent and cast to TextView, so the layout's root must be
    // a TextView or the cast throws.
    val dialogTitleView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.go_alert_dialog_title, null) as TextView

    dialogTitleView.text = context.getString(R.string.go_deeplink_title, channelName)

    AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setCustomTitle(dialogTitleView)
            .setMessage(R.string.go_deeplink_body)
            .setPositiveButton(R.string.go_app_go_to_store) { _, _ ->
                eventManager.trackEvent("go_to_app_store")
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=de.sky.bw")
                }
                // The store intent is started only when some activity resolves it. Otherwise the
                // tap only tracks the event and closes the dialog.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }.show()
}

fun showGoTeamsDialog(context: Context, eventManager: EventManager) {
    val dialogTitleView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.go_alert_dialog_title, null) as TextView

    // This title takes no format argument, unlike the one in showNotInstalledDialog.
    dialogTitleView.text = context.getString(R.string.sky_go_teams_dialog)

    AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setCustomTitle(dialogTitleView)
            .setMessage(R.string.go_deeplink_body)
            .setPositiveButton(R.string.go_app_go_to_store) { _, _ ->
                eventManager.trackEvent("go_to_app_store")
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=de.sky.bw")
                }
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }.show()
}

/**
 * Fills the ticket screen with the signed-out texts. packageName is formatted into the Go
 * description, and showGoButton is passed through unchanged.
 */
fun showSignedOutTicket(
    context: Context, skyGoDeeplinkUri: Uri, channelTitle: String,
    packageName: String, showGoButton: Boolean
) {
    val skyGoTitle = context.getString(R.string.sky_ticket_go_title_signed_out)
    val skyGoDesc = context.getString(R.string.sky_ticket_go_desc_signed_out, packageName)
    val skyTicketTitle = context.getString(R.string.sky_ticket_title_signed_out)
    val skyTicketDesc = context.getString(R.string.sky_ticket_desc_signed_out)
    startTicketActivity(
        context,
        skyGoDeeplinkUri,
        channelTitle,
        skyGoTitle,
        skyGoDesc,
        skyTicketTitle,
        skyTicketDesc,
        showGoButton
    )
}

fun showGoAppTicket(context: Context, programTitle: String) {
    val deeplink = Uri.parse("skygo://")
    val skyGoTitle = context.getString(R.string.ticket_sky_go_title)
    val skyGoDesc = context.getString(R.string.ticket_sky_go_message)
    val skyTicketTitle = context.getString(R.string.ticket_sky_ticket_title)
    val skyTicketDesc = context.getString(R.string.ticket_sky_ticket_message)
    startTicketActivity(
        context,
        deeplink,
        programTitle,
        skyGoTitle,
        skyGoDesc,
        skyTicketTitle,
        skyTicketDesc,
        true
    )
}

fun showUpgradeTicket(context: Context, skyGoDeeplinkUri: Uri, channelTitle: String) {
    val skyGoTitle = context.getString(R.string.sky_ticket_go_title_upgrade)
    val skyGoDesc = context.getString(R.string.sky_ticket_go_desc_upgrade)
    val skyTicketTitle = context.getString(R.string.sky_ticket_title_upgrade)
    val skyTicketDesc = context.getString(R.string.sky_ticket_desc_upgrade)
    // showGoButton is omitted, so its default of false applies and the upgrade screen has no Go
    // button.
    startTicketActivity(
        context,
        skyGoDeeplinkUri,
        channelTitle,
        skyGoTitle,
        skyGoDesc,
        skyTicketTitle,
        skyTicketDesc
    )
}

/**
 * The empty-string defaults let callers leave out texts. The same context both builds the intent
 * and starts it.
 */
fun startTicketActivity(
    context: Context,
    skyGoDeeplinkUri: Uri,
    channelTitle: String,
    skyGoTitle: String = "",
    skyGoDesc: String = "",
    skyTicketTitle: String = "",
    skyTicketDesc: String = "",
    showGoButton: Boolean = false
) {
    context.apply {
        startActivity(
                SkyTicketActivity.createIntent(this, skyGoDeeplinkUri, channelTitle, skyGoTitle, skyGoDesc, skyTicketTitle, skyTicketDesc, showGoButton)
        )
    }
}
