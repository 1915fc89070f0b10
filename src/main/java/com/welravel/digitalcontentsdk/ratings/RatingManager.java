package com.welravel.digitalcontentsdk.ratings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Manages rating action and thresholds.
 *
 */
public class RatingManager {

    /**
     * Key for storing and accessing launch count from shared preferences.
     */
    private static final String PREF_LAUNCH_COUNT = "PREF_LAUNCH_COUNT";

    /**
     * Key for the last app version the user rated. Reads as 0 when it was never saved.
     */
    private static final String PREF_LAST_RATED_APP_VERSION = "PREF_LAST_RATED_APP_VERSION";

    /**
     * Key for storing and accessing current threshold from shared preferences.
     */
    private static final String PREF_CURRENT_THRESHOLD = "PREF_CURRENT_THRESHOLD";

    /**
     * Singleton instance
     */
    private static RatingManager instance;

    /**
     * Shared preferences
     */
    private SharedPreferences preferences;

    /**
     * Launch limit
     */
    private int launchLimit = 15;

    /**
     * Launch limit after the user has postponed rating
     */
    private int postponedLimit = 100;

    /**
     * Sessions limit
     */
    private int sessionLimit = 2;

    /**
     * Session count
     */
    private int sessionCount = 0;

    /**
     * Singleton instance getter
     */
    public static RatingManager getInstance() {
        // The new instance has no preferences until init is called, so every preference-backed
        // method needs init first.
        if (instance == null) {
            instance = new RatingManager();
        }
        return instance;
    }

    /**
     * Calculate limit based on current threshold.
     *
     * @param currentThreshold current threshold.
     */
    private int limitFor(RatingThreshold currentThreshold) {
        // Any threshold other than POSTPONED uses the regular launch limit.
        int thresholdLimit = launchLimit;
        if (currentThreshold == RatingThreshold.POSTPONED) {
            thresholdLimit = postponedLimit;
        }
        return thresholdLimit;
    }

    /**
     * Save new launch threshold in preferences.
     *
     * @param currentThreshold current threshold, must be one of REGULAR or POSTPONED
     */
    private void saveThreshold(RatingThreshold currentThreshold) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(PREF_CURRENT_THRESHOLD, currentThreshold.name());
        editor.apply();
    }

    /**
     * Save launch count in preferences.
     *
     * @param count launch count.
     */
    private void saveLaunchCount(int count) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(PREF_LAUNCH_COUNT, count);
        editor.apply();
    }

    /**
     * Getter.
     *
     * @return current threshold.
     */
    public RatingThreshold getCurrentThreshold() {
        // The threshold is stored by its enum name and defaults to REGULAR when unset. A stored
        // name that matches no constant makes valueOf throw IllegalArgumentException.
        return RatingThreshold.valueOf(
                preferences.getString(PREF_CURRENT_THRESHOLD,
                        RatingThreshold.REGULAR.name()));
    }

    /**
     * Getter.
     *
     * @return int last rated version
     */
    public int getLastRatedAppVersion() {
        return preferences.getInt(PREF_LAST_RATED_APP_VERSION, 0);
    }

    /**
     * Getter.
     *
     * @return launch count.
     */
    public int getLaunchCount() {
        return preferences.getInt(PREF_LAUNCH_COUNT, 0);
    }

    /**
     * Did user leave rating for same or more recent version
     *
     * @param currentVersion version to be checked
     * @return boolean true if the last rated version is at least the given version.
     */
    public boolean hasRatedVersionAtLeast(int currentVersion) {
        return getLastRatedAppVersion() >= currentVersion;
    }

    /**
     * Increase launch count.
     */
    public void incrementLaunchCount() {
        // The count persists across launches. apply() writes to disk in the background, but later
        // reads in this process already see the new value.
        saveLaunchCount(getLaunchCount() + 1);
    }

    /**
     * Increase session count
     */
    public void incrementSessionCount() {
        // The session count lives only in memory and starts at 0 in every process, unlike the
        // launch count.
        sessionCount++;
    }

    /**
     * Initialise rating manager.
     *
     * @param context context used to open the shared preferences.
     */
    public void init(Context context) {
        // The preferences file is named after the app's package name and is private to the app.
        preferences = context.getSharedPreferences(
                context.getPackageName(),
                Context.MODE_PRIVATE);
    }

    /**
     * Returns true if the launch count has reached the limit of the current threshold.
     */
    public boolean hasReachedLaunchThreshold() {
        // Same as count >= limit. With the default regular limit of 15, a count of 15 qualifies.
        // Under POSTPONED the count must reach 100.
        return getLaunchCount() > limitFor(getCurrentThreshold()) - 1;
    }

    /**
     * Returns true if threshold has been reached for current session.
     */
    public boolean hasReachedSessionThreshold() {
        // Same as sessionCount >= sessionLimit. With the default limit of 2, this is true from the
        // second increment on.
        return sessionCount > sessionLimit - 1;
    }

    /**
     * Reset launch count to 0.
     */
    public void resetLaunchCount() {
        saveLaunchCount(0);
    }

    /**
     * Save rating version
     *
     * @param ratedAppVersion int last rated app version
     */
    public void saveLastRatedAppVersion(int ratedAppVersion) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(PREF_LAST_RATED_APP_VERSION, ratedAppVersion);
        editor.apply();
    }

    /**
     * Set current value of launch count to a specific value.
     *
     * @param launchCount new launch count.
     */
    public void setLaunchCount(int launchCount) {
        preferences.edit().putInt(PREF_LAUNCH_COUNT, launchCount).apply();
    }

    /**
     * Set launch thresholds.
     *
     * @param initialLaunchLimit   launch limit for the regular threshold.
     * @param postponedLaunchLimit launch limit for the postponed threshold.
     */
    public void setThresholds(int initialLaunchLimit, int postponedLaunchLimit) {
        // Held only in memory. Each new process starts again with 15 and 100 until this is called.
        this.launchLimit = initialLaunchLimit;
        this.postponedLimit = postponedLaunchLimit;
    }

    /**
     * Set new launch threshold.
     *
     * @param ratingThreshold current threshold, must be one of REGULAR or POSTPONED
     */
    public void setCurrentThreshold(RatingThreshold ratingThreshold) {
        saveThreshold(ratingThreshold);
    }
}
