/*
 * Decides from remote config whether the app must be upgraded before use, and if so shows a
 * non-cancelable dialog that leads to the Play Store. check stores the config and builds a
 * ForcedUpgradeConfig from the forceUpgrade sub-config and the constructor's device values. It
 * then hands that to the injected ForcedUpgradeChecker. A forced result shows the dialog and
 * returns false; otherwise, including when forceUpgrade is absent, it returns true. The dialog
 * text reads the stored config, so check must run first.
 */
package com.welravel.features.upgrade

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import g.c.base.provider.ConfigCheck
import com.welravel.features.upgrade.di.UpgradeFactory
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.ForcedUpgradeConfig
import javax.inject.Inject

class UpgradePresenter(private var upgradeParameters: UpgradeParameters) : ConfigCheck {
    init {
        // Injection runs in init, so forceUpgradeUtil is set before any check call; the lateinit
        // field has no initializer that could overwrite it afterwards.
        UpgradeFactory.create().build().inject(this)
    }

    @Inject
    internal lateinit var forceUpgradeUtil: ForcedUpgradeChecker

    internal lateinit var config: Config

    private fun openPlayStore(activity: Activity) {
        val packageName = activity.packageName
        // The market URI opens the store app; if no activity handles it, the web store page is
        // opened instead.
        try {
            activity.startActivity(
                Intent(
                    ACTION_VIEW,
                    Uri.parse("market://details")
                        .buildUpon()
                        .appendQueryParameter("id", packageName)
                        .build()
                )
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details")
                        .buildUpon()
                        .appendQueryParameter("id", packageName)
                        .build()
                )
            )
        }
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so the app cannot be used without upgrading.
        activity.finishAffinity()
    }

    private var onActivityReady: (Activity) -> Unit = {
        showUpgradeDialog(it)
    }

    private fun showUpgradeDialog(activity: Activity) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogLayout = inflater.inflate(
            R.layout.dialog_upgrade,
            activity.findViewById<ViewGroup>(android.R.id.content),
            false
        )
        val dialogTitle = dialogLayout.findViewById<TextView>(R.id.dialog_title)
        dialogTitle.text = config.getValueAsString("messageTitle")
        val dialogText = dialogLayout.findViewById<TextView>(R.id.dialog_message1)
        dialogText.text = config.getValueAsString("messageBody")

        builder.setCancelable(false)
        builder.setView(dialogLayout)
        val button = dialogLayout.findViewById<TextView>(R.id.dialog_button_positive)
        button.setOnClickListener { openPlayStore(activity) }
        builder.create().show()

    }

    override fun check(config: Config, activity: Activity): Boolean {
        this.config = config

        return config.getValueAsConfig("forceUpgrade")?.let {
            val upgradeConfig = ForcedUpgradeConfig(
                it.getValueAsBoolean("enabled") ?: false,
                it.getValueAsInteger("ignoreSdkAndBelow")!!,
                upgradeParameters.sdkInt,
                upgradeParameters.appVersionCode,
                config.getValueAsString("latestVersion").toInt()
            )
            if (forceUpgradeUtil.isUpgradeForced(upgradeConfig)) {
                onActivityReady(activity)
                false
            } else {
                true
            }
        } ?: true
    }
}
