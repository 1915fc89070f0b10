/*
 * Prepares the rating prompt manager. It reads the saved version code and the postponed flag from
 * preferences and clears the flag when the installed version code differs. It then initialises the
 * RatingManager, applies the postponed threshold only when the flag survived, and sets the
 * thresholds.
 */
package app.di;

import android.content.Context;

import com.welravel.digitalcontentsdk.ratings.RatingManager;
import com.welravel.digitalcontentsdk.ratings.RatingThreshold;
import com.welravel.sportnews.utils.AppVersionProvider;

import app.lifecycle.AppPreferences;

public class RatingsModule {
    public RatingManager provideRatings(Context context, AppPreferences input, AppVersionProvider appVersionProvider) {
        boolean boost = false;
        // A missing key reads as 0. For example, with saved 41 and current 42 the flag is cleared
        // and boost stays false; with saved 42, current 42 and the flag true, boost becomes true.
        int lastHandledVersionCode = input.getInt("POSTPONED_RATING_VERSION", 0);
        boolean postponedRatingThreshold = input.getBoolean("POSTPONED_RATING_THRESHOLD", false);

        // reset the threshold if a new build has been installed in between
        if (appVersionProvider.getVersionCode() != lastHandledVersionCode) {
            // Only the stored flag is reset; the local postponedRatingThreshold value read above
            // is not consulted on this branch.
            input.putBoolean2("POSTPONED_RATING_THRESHOLD", false);
        } else {
            boost = postponedRatingThreshold;
        }

        // The manager is initialised with the context before any threshold is set on it.
        RatingManager.getInstance().init(context);
        if (boost) {
            RatingManager.getInstance().setCurrentThreshold(RatingThreshold.POSTPONED);
        }
        // This call runs after the optional POSTPONED selection, on every path.
        RatingManager.getInstance().setThresholds(10, 100);

        return RatingManager.getInstance();
    }
}
