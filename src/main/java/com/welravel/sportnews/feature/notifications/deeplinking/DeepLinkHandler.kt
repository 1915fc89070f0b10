package com.welravel.sportnews.feature.notifications.deeplinking

import android.content.Context
import android.net.Uri
import android.os.Bundle

interface DeepLinkHandler {

    fun handleDefaultNotification(notification: Bundle, context: Context)

    fun handleNewsNotification(notification: Bundle, context: Context)

    fun handleVideoNotification(notification: Bundle, context: Context)

    fun handleMatchNotification(notification: Bundle, context: Context)

    /**
     * The default ignores the URI; NotificationDeeplinkHandler, the one the router is given, hands
     * it to the main screen's link routing.
     */
    fun handleUri(actionUri: Uri, context: Context){
        // Does nothing unless overridden.
    }

}
