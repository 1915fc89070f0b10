package com.welravel.sportnews.feature.notifications.deeplinking

import android.content.Context
import android.net.Uri
import android.os.Bundle

interface DeepLinkHandler {

    fun handleBundle(bundle: Bundle, context: Context)

    fun openFromBundle(bundle: Bundle, context: Context)

    fun navigateFromBundle(bundle: Bundle, context: Context)

    fun launchFromBundle(bundle: Bundle, context: Context)

    /**
     * The body is empty, so implementers need not override it. A URI given to one that doesn't
     * override it is ignored.
     */
    fun handleUri(actionUri: Uri, context: Context){
        // Does nothing unless overridden.
    }

}
