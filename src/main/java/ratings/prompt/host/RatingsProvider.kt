/*
 * Builds the RatingManager singleton from stored preferences and the given parameters, and exposes
 * the foreground notification provider.
 */
package ratings.prompt.host

import android.content.Context
import app.lifecycle.AppPreferences
import com.welravel.digitalcontentsdk.ratings.RatingManager
import com.welravel.digitalcontentsdk.ratings.RatingThreshold
import ratings.prompt.RatingsParameters
import ratings.prompt.config.ForegroundNotificationProvider

class RatingsProvider(val parameters: RatingsParameters) {

    fun initController(context: Context, preferences: AppPreferences, parameters: RatingsParameters) : RatingManager {
        var postponed = false
        val lastPostponedVersion = preferences.getInt("POSTPONED_RATING_VERSION", 0)
        val preferencePostponed = preferences.getBoolean("POSTPONED_RATING_THRESHOLD", false)
        // The postponed flag counts only for the version code it was saved with; e.g. saved
        // version 41 with current version 42 clears the stored flag, and POSTPONED is not set.
        if (parameters.appVersionCode != lastPostponedVersion) {
            preferences.putBoolean2("POSTPONED_RATING_THRESHOLD", false)
        } else {
            postponed = preferencePostponed
        }
        val ratingController = RatingManager.getInstance()
        ratingController.init(context)
        if (postponed) {
            ratingController.setCurrentThreshold(RatingThreshold.POSTPONED)
        }
        // Thresholds are applied after init and after the optional POSTPONED switch, taken from
        // the parameters argument rather than the class property.
        ratingController.setThresholds(parameters.defaultThreshold, parameters.postponedThreshold)
        return ratingController
    }

    @Suppress("unused")
    fun getNotificationProvider(parameters: RatingsParameters): ForegroundNotificationProvider {
        return parameters.foregroundNotificationProvider
    }
}
