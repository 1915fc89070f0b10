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
     * The body is empty, so implementers need not override it. A URI given to one that doesn't
     * override it is ignored.
     */
    fun handleUri(actionUri: Uri, context: Context){
        // Does nothing unless overridden.
    }

}
