package app.sport.video.consent

import android.content.Context
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.notifications.AirshipNotificationProvider

/**
 * Builds the notifications of the push messages, from the options Urban Airship was started with.
 */
class AirshipNotificationFactory(context: Context, configOptions: AirshipConfigOptions) :
    AirshipNotificationProvider(context, configOptions)
