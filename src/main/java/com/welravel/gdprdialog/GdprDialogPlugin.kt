/*
 * Shows a blocking GDPR consent dialog whenever the stored accepted cookie version is lower than
 * the one this plugin was built with. As a lifecycle observer it shows the dialog on resume,
 * dismisses it on pause and drops every reference on destroy. Because of that, the dialog is
 * rebuilt on each resume while consent is still due. Accepting stores the current version under
 * the gdpr_cookie preference, closes the dialog and notifies the context if it implements
 * GdprListener.
 */
package com.welravel.gdprdialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.gdpr.dialog.R
import app.lifecycle.AppPreferences
import com.daldelia.apps.ui.SkyTextView
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class GdprDialogPlugin(
    private val cookieVersion: Int,
    private var context: Context?,
    private val preferenceManager: AppPreferences
) : LifecycleObserver {

    private var dialog: Dialog? = null
    private var gdprListener: GdprListener? = null

    init {
        // The listener is taken only from the context passed in, and that check happens once, at
        // construction.
        if (context is GdprListener) {
            gdprListener = context as GdprListener
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyListeners() {
        dialog = null
        gdprListener = null
        context = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun dismissGdprDialog() {
        dismissDialog()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun displayGdprDialog() {
        this.context?.let {
            showGdprIfNeeded(it)
        }
    }

    private fun showGdprIfNeeded(context: Context) {
        if (shouldShowDialog()) {
            showDialog(context)
        } else if (!isCookieOutdated()) {
            dismissDialog()
        }
    }

    private fun isDialogShowing() = this.dialog?.isShowing ?: false

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    private fun isCookieOutdated() =
        cookieVersion > preferenceManager.getInt("gdpr_cookie", 0)

    private fun saveCookieAndDismiss(version: Int, dialog: Dialog) {
        preferenceManager.putInt("gdpr_cookie", version)
        dialog.dismiss()
        gdprListener?.onGdprAccepted()
    }


    private fun shouldShowDialog() = (isCookieOutdated() && !isDialogShowing())

    private fun showDialog(context: Context) {
        Dialog(context).apply gdprDialog@{
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_gdpr)
            setCancelable(false)

            val termsAndConditionsTextView: SkyTextView = findViewById(R.id.gdpr_message)
            val spannable = SpannableString(context.getText(R.string.gdpr_message))
            // Each match of the match_character_link pattern in the message becomes a link to the
            // terms URL. UrlStripFilter returns an empty string, so the matched text is not
            // appended to that URL.
            Linkify.addLinks(
                spannable,
                Pattern.compile(context.getString(R.string.match_character_link)),
                context.getString(R.string.terms_and_conditions_url),
                null,
                UrlStripFilter
            )
            termsAndConditionsTextView.text = spannable
            termsAndConditionsTextView.setLinkTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.secondary_yellow
                )
            )
            termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
            findViewById<Button>(R.id.gdpr_accept).apply {
                setText(R.string.gdpr_dialog_accepted)
                setOnClickListener(GdprAcceptListener(this@gdprDialog, this@GdprDialogPlugin, context))
            }

            show()
            // Stored after show so that isDialogShowing and dismissDialog see this instance.
            this@GdprDialogPlugin.dialog = this
        }
    }

    private object UrlStripFilter : Linkify.TransformFilter {
        override fun transformUrl(
            m: Matcher,
            url: String
        ): String {
            return ""
        }
    }

    private class GdprAcceptListener(
        private val dialog: Dialog,
        private val plugin: GdprDialogPlugin,
        context: Context
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            plugin.saveCookieAndDismiss(plugin.cookieVersion, dialog)
        }
    }
}
