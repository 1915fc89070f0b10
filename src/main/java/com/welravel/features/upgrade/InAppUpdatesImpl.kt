/*
 * Offers a flexible Play in-app update while an activity is alive, and asks the user to install it
 * once it has downloaded. The constructor registers this object as a lifecycle observer. If an
 * update is available and the flexible type is allowed, it starts the update flow and listens for
 * install state. A finished download is caught either by onStateUpdate or by the check on resume,
 * and both lead to the same indefinite snackbar whose action completes the update. On destroy the
 * activity reference is dropped and the listener is unregistered.
 */
package com.welravel.features.upgrade

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

internal class InAppUpdatesImpl constructor(activity: AppCompatActivity, @IdRes private val anchorViewId: Int) :
    LifecycleObserver, InstallStateUpdatedListener {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    /**
     * Nullable so that destroy can release it; showUpdateSnackbar does nothing once it is null.
     */
    private var activity: AppCompatActivity? = activity

    init {
        activity.lifecycle.addObserver(this)

        // Checks that the platform will allow the specified type of update.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                appUpdateManager.registerListener(this)
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    activity,
                    23563
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        activity = null
        appUpdateManager.unregisterListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun register() {
        // Resume queries the install status again, so a download that finished while the activity
        // was in the background still gets the prompt.
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateSnackbar()
                }
            }
    }

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar()
        }
    }

    private inner class SnackbarActionListener : View.OnClickListener {
        override fun onClick(v: View) {
            // completeUpdate installs the downloaded flexible update, and the app restarts as part
            // of that.
            appUpdateManager.completeUpdate()
        }
    }

    private fun showUpdateSnackbar() {
        activity?.let {
            val snackbar =
                Snackbar.make(it.findViewById(anchorViewId), it.getString(R.string.updates_description), Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(
                it.getString(R.string.updates_install),
                SnackbarActionListener()
            );

            snackbar.setActionTextColor(ContextCompat.getColor(it, R.color.colorSecondary))
            snackbar.show()

        }

    }
}
