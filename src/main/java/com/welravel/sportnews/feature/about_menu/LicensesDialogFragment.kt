/*
 * Shows the bundled open-source licenses page in a WebView inside an alert dialog with a close
 * button. The companion show replaces any dialog already tagged dialog_licenses and puts the new
 * one on the back stack.
 */
package com.welravel.sportnews.feature.about_menu

import android.app.Dialog
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import de.sky.sportnews.R

class LicensesDialogFragment : DialogFragment() {
    companion object {
        fun show(activity: FragmentActivity) {
            val fm = activity.supportFragmentManager
            fm.beginTransaction().let {
                // Removing an earlier instance in the same transaction keeps at most one licenses
                // dialog showing.
                val prev = fm.findFragmentByTag("dialog_licenses")
                if (prev != null) {
                    it.remove(prev)
                }
                it.addToBackStack(null)

// Create and show the dialog.
                LicensesDialogFragment().show(it, "dialog_licenses")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The WebView is built when the dialog is created, so a new one is made each time the
        // dialog is recreated.
        val webView = WebView(requireActivity()).apply {
            id = R.id.license_webview
            with(settings) {
                domStorageEnabled = true
                javaScriptEnabled = true
            }
            loadUrl("file:///android_asset/open_source_licenses.html")
        }

        return AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
                .setView(webView)
                .setNegativeButton(R.string.action_close) { dialog, _ -> dialog.dismiss() }.create()
    }

}
