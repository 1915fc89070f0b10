package ratings.prompt

import android.app.Application
import ratings.prompt.config.ConfigProvider
import ratings.prompt.config.ForegroundNotificationProvider

/**
 * Class to hold app-supplied values for the ratings prompt library
 * @property enabled Whether the ratings prompt is enabled
 * @property application The app's [Application]
 * @property configAndSubscriptionProvider The object refreshing data relating to ratings prompt configuration
 * @property foregroundNotificationProvider The foreground notification provider
 * @property ratingsFeedbackUrl The rate/feedback url used when invoking the ratings prompt
 * @property defaultThreshold The default launch threshold of the ratings prompt
 * @property postponedThreshold The launch threshold of the ratings prompt once it has been postponed
 * @property appVersionCode The app version code
 */
data class RatingsParameters(
    val enabled: Boolean,
    private val application: Application,
    val configAndSubscriptionProvider: ConfigProvider,
    val foregroundNotificationProvider: ForegroundNotificationProvider,
    val ratingsFeedbackUrl: String,
    val defaultThreshold: Int,
    val postponedThreshold: Int,
    val appVersionCode: Int
)
