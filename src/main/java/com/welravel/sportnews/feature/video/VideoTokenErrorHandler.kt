/*
 * Turns a video token outcome into a dialog. registerEventBus subscribes this handler and keeps
 * the activity. The first TokenHttpErrorEvent or AuthenticatedVideoTokenEvent then unregisters it
 * and clears the activity, so each registration handles one outcome. Both handlers run on the main
 * thread.
 */
package com.welravel.sportnews.feature.video

import android.app.Activity
import app.bus.core.EventBusWrapper
import app.video.token.events.AuthenticatedVideoTokenEvent
import app.video.token.events.TokenHttpErrorEvent
import com.daldelia.apps.utils.ConnectivityChecker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoTokenErrorHandler(private val eventBusWrapper: EventBusWrapper,
                             private val videoErrorDialog: DialogHelper,
                             private val networkUtil: ConnectivityChecker) {
    private var activity: Activity? = null

    private fun unregisterEventBus() {
        eventBusWrapper.unregister(this)
        activity = null
    }

    private fun showErrorDialog(activity: Activity?) {
        activity?.let {
            if (!networkUtil.isConnected()) {
                videoErrorDialog.showNoInternetError(it)
            } else {
                videoErrorDialog.showGenericError(it)
            }
        }
    }

    fun registerEventBus(activity: Activity) {
        eventBusWrapper.register(this)
        this.activity = activity
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoTokenErrorReceived(event: TokenHttpErrorEvent) {
        // Status 410 gets the expiry dialog; any other status gets the no-internet dialog when
        // offline and the generic dialog otherwise.
        if (event.statusCode == 410) {
            videoErrorDialog.showExpiryError(activity)
        } else {
            showErrorDialog(activity)
        }
        unregisterEventBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoTokenReceived(event: AuthenticatedVideoTokenEvent) {
        unregisterEventBus()
    }
}
