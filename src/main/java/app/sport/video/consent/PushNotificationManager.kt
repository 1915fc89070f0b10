package app.sport.video.consent

import android.app.Application
import app.lifecycle.AppPreferences
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship

/**
 * The app's way to push through Urban Airship: starts it, keeps the user's notifications opt-in,
 * and adds, removes and reads the tags of the channel that decide which messages the user gets.
 * The tag calls need initialise to have run.
 */
open class PushNotificationManager(private val preferences: AppPreferences) {

    private lateinit var airship: UAirship

    fun buildConfigOptions(): AirshipConfigOptions =
        AirshipConfigOptions.newBuilder()
            .setInProduction(true)
            .build()

    /**
     * The callback receives the ready instance, which is then passed to initialise.
     */
    fun takeOff(application: Application, options: AirshipConfigOptions, callback: UAirship.OnReadyCallback) {
        UAirship.takeOff(application, options, callback)
    }

    fun initialise(airship: UAirship, notificationsOptIn: Boolean, notificationFactory: AirshipNotificationFactory) {
        this.airship = airship
        airship.pushManager.setNotificationProvider(notificationFactory)
        airship.pushManager.userNotificationsEnabled = notificationsOptIn
    }

    val notificationTags: Set<String>
        get() = airship.channel.tags

    fun addNotificationTags(tags: Set<String>) {
        airship.channel.editTags().addTags(tags).apply()
    }

    fun removeNotificationTags(tags: Set<String>) {
        airship.channel.editTags().removeTags(tags).apply()
    }

    fun updateNotificationTags(tags: Set<String>, enabled: Boolean) {
        if (enabled) addNotificationTags(tags) else removeNotificationTags(tags)
    }

    fun hasNotificationTag(tag: String): Boolean = notificationTags.contains(tag)

    fun hasAllNotificationTags(tags: Set<String>): Boolean = notificationTags.containsAll(tags)

    fun isSubscribedToAny(tags: Set<String>): Boolean = tags.any { notificationTags.contains(it) }

    /**
     * Gives each tag that has never been set here its default (added when enabledByDefault, else
     * removed), and remembers it, so a later call keeps what the user chose since. Returns
     * whether all the tags are on now.
     */
    fun setNotificationTags(tags: Set<String>, enabledByDefault: Boolean): Boolean {
        val knownTags = preferences.getString(KNOWN_TAGS_KEY).split(",").filter { it.isNotEmpty() }.toSet()
        val newTags = tags - knownTags
        if (newTags.isNotEmpty()) {
            updateNotificationTags(newTags, enabledByDefault)
            preferences.putString2(KNOWN_TAGS_KEY, (knownTags + newTags).joinToString(","))
        }
        return hasAllNotificationTags(tags)
    }

    fun isPushEnabled(): Boolean = airship.pushManager.userNotificationsEnabled

    /**
     * Stored as the notifications opt-in, which the application passes to initialise at the next
     * start.
     */
    fun setUserNotificationsEnabled(enabled: Boolean) {
        preferences.setNotificationsOptIn(enabled)
        airship.pushManager.userNotificationsEnabled = enabled
    }

    fun setTagsEnabled(enabled: Boolean) {
        airship.channel.setChannelTagRegistrationEnabled(enabled)
    }

    fun updateRegistration() {
        airship.channel.updateRegistration()
    }

    private companion object {
        const val KNOWN_TAGS_KEY = "notificationTagsSet"
    }
}
