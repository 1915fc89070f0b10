/*
 * Stores the crash reporting opt-in in AppPreferences and applies it to Firebase Crashlytics
 * collection.
 */
package app.settings.crashreporting

import app.lifecycle.AppPreferences
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class CrashReportingSettings(private val preferences: AppPreferences) {

    fun updateCrashReporting() {
        if (isCrashReportingEnabled()) {
            Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        } else {
            Firebase.crashlytics.setCrashlyticsCollectionEnabled(false)
        }
    }

    fun isCrashReportingEnabled(): Boolean = preferences.crashlyticsOptIn

    /**
     * Only writes the preference; updateCrashReporting must run afterwards for Crashlytics to
     * follow the change.
     */
    fun setCrashReportingEnabled(enabled: Boolean) {
        preferences.crashlyticsOptIn = enabled
    }
}
