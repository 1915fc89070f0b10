/*
 * Supplies this app's startup checks and per-activity lifecycle observers to the ActivityFactory
 * base, sharing the app version code between the upgrade check and the GDPR dialog.
 */
package com.welravel.sportnews.common

import android.app.Activity
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import g.c.base.provider.ActivityFactory
import g.c.base.provider.ConfigCheck
import app.lifecycle.AppPreferences
import com.welravel.features.upgrade.UpgradeParameters
import com.welravel.features.upgrade.UpgradePresenter
import com.welravel.gdprdialog.GdprDialogPlugin

class SportNewsPlugins(
        private val preferenceManager: AppPreferences,
        private val utils: com.welravel.sportnews.utils.AppVersionProvider
): ActivityFactory() {

    override fun createChecks(): List<ConfigCheck> {
        // Built from the device's SDK level and the app's version code.
        val upgradeParameters = UpgradeParameters(Build.VERSION.SDK_INT, utils.versionCode)
        return listOf(
            UpgradePresenter(upgradeParameters)
        )
    }

    /**
     * Creates a fresh analytics plugin and GDPR dialog plugin for each activity, in that order.
     */
    override fun createLifecycleObservers(activity: Activity, lifecycle: Lifecycle): List<LifecycleObserver> {
        return listOf(
                AnalyticsBaseActivityPlugin(activity),
                GdprDialogPlugin(utils.versionCode, activity, preferenceManager)
        )
    }

}
