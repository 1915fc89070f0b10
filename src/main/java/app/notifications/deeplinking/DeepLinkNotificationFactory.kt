/*
 * Builds the deep-link handler used for notifications: create hands the three given collaborators
 * unchanged to a new NotificationDeeplinkHandler and returns it as a DeepLinkHandler, and the
 * factory keeps no state of its own.
 */
package app.notifications.deeplinking

import app.lifecycle.AppPreferences
import app.notifications.MatchIntentFactory
import app.notifications.NotificationDeeplinkHandler
import app.notifications.NotificationIntents
import com.welravel.sportnews.feature.notifications.deeplinking.DeepLinkHandler

class DeepLinkNotificationFactory {

    fun create(
        preferenceManager: AppPreferences,
        notificationUtils: NotificationIntents,
        deNotificationUtils: MatchIntentFactory
    ): DeepLinkHandler {
        return NotificationDeeplinkHandler(
            preferenceManager,
            notificationUtils,
            deNotificationUtils
        )
    }

}
