/*
 * Combines activity lifecycle tracking with the ForegroundNotificationProvider contract and adds
 * no members of its own.
 */
package com.welravel.sportnews.common

import android.app.Application
import android.os.Handler
import ratings.prompt.config.ForegroundNotificationProvider
import app.lifecycle.ActivityLifecycleTracker

class SportNewsCore(application: Application, handler: Handler):
        ActivityLifecycleTracker(application, handler), ForegroundNotificationProvider
