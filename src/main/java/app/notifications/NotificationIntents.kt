/*
 * Builds main-activity intents for the home screen, the home screen with an error message, and a
 * news article. It also reads an action URI from a notification bundle's JSON actions entry. The
 * intent builders mutate and return the intent they are given, which defaults to a fresh one.
 */
package app.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.json.getString
import com.welravel.sportnews.feature.home.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import de.sky.sportnews.R

open class NotificationIntents {


    open fun getIntentToHome(context: Context, intent: Intent = Intent(context, MainActivity::class.java)): Intent {
        intent.action = "action_open_home_page"
        // Starting an activity from a context that is not an activity requires the new-task flag,
        // so every builder here adds it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    open fun getIntentToHomeWithError(context: Context, intent: Intent = Intent(context, MainActivity::class.java)): Intent {
        intent.action = "action_show_notification_error_msg"
        // The extra holds the string resource id, an Int, not the text itself.
        intent.putExtra("notification_error_message", R.string.notification_error_msg)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    open fun getNewsArticleOrErrorIntent(articleId: String,
                                         context: Context,
                                         intent: Intent = Intent(context, MainActivity::class.java)): Intent {
        // Both branches mutate the same intent, so their return values are dropped and the
        // original intent is returned.
        if(articleId.isNotEmpty())
            fillArticleIntent(articleId, context, intent)
        else
            getIntentToHomeWithError(context, intent)
        return intent
    }

    fun fillArticleIntent(articleId: String, context: Context, intent: Intent): Intent {
        intent.flags = 0x20000000
        intent.action = "action_show_news_article"
        intent.putExtra("articleId", articleId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }


    fun extractActionUri(receivedNotification: Bundle, gson: Gson): Uri {
        // The result stays empty when the actions key is absent or the JSON fails to parse, and
        // the router reads that as no URI.
        var result = Uri.EMPTY
        if (receivedNotification.containsKey("com.urbanairship.actions")) {
            val actions = receivedNotification.getString("com.urbanairship.actions")

            try {
                val element = gson.fromJson(actions, JsonObject::class.java)
                val actionUri = element.getString("^d")
                result = Uri.parse(actionUri)

            } catch (p: JsonParseException) {
                timber.log.Timber.e(p)
            }
        }
        return result
    }
}
