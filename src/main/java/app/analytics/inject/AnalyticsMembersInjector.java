/*
 * Static setters that each assign one value to an AppInjector field: the foreground notification
 * provider, ratings parameters, app preferences or rating manager. Each writes a different field,
 * so the calls can come in any order.
 */
package app.analytics.inject;

import app.lifecycle.AppPreferences;
import ratings.prompt.RatingsParameters;
import ratings.prompt.config.ForegroundNotificationProvider;
import com.welravel.digitalcontentsdk.ratings.RatingManager;

public final class AnalyticsMembersInjector {

    public static void injectTracker(AppInjector instance, ForegroundNotificationProvider tracker) {
        instance.foregroundManager = tracker;
    }

    public static void injectConfig(AppInjector instance, RatingsParameters config) {
        instance.parameters = config;
    }

    public static void injectUserManager(AppInjector instance, AppPreferences userManager) {
        instance.preferences = userManager;
    }

    public static void injectRatings(AppInjector instance, RatingManager ratings) {
        instance.ratingController = ratings;
    }
}
