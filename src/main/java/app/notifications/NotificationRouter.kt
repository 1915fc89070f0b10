/*
 * Picks one handler per notification. An action URI taken from the bundle's actions JSON outranks
 * the type_id value, and unknown or missing type ids go to the default handler.
 */
package app.notifications

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.welravel.sportnews.feature.notifications.deeplinking.DeepLinkHandler
import com.google.gson.Gson

class NotificationRouter(private val notificationsResolver: DeepLinkHandler,
                         private val notificationUtils: NotificationIntents,
                         private val gson: Gson) {

    fun routeNotification(notification: Bundle, context: Context) {

        val actionUri = notificationUtils.extractActionUri(notification, gson)
        // Example: a bundle whose actions yield a URI and whose type_id is "0" resolves to "101",
        // so the URI opens instead of the match. With no URI, type_id "1" goes to the news
        // handler.
        val typeId = resolveTypeId(notification, actionUri)

        when (typeId) {
            // 0 - fixture ID
            "0" -> notificationsResolver.handleMatchNotification(notification, context)
            // 1 - news ID
            "1" -> notificationsResolver.handleNewsNotification(notification, context)
            // 2 - video ID
            "2" -> notificationsResolver.handleVideoNotification(notification, context)

            "101" -> notificationsResolver.handleUri(actionUri, context)

            else -> notificationsResolver.handleDefaultNotification(notification, context)
        }

    }

    private fun resolveTypeId(notification: Bundle?, actionUri: Uri): String {
        val typeId = when {
            actionUri != Uri.EMPTY -> "101"
            notification == null -> "100"
            else -> notification.getString("type_id", "")
        }
        return typeId
    }

}
