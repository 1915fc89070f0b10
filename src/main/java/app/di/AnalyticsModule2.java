/*
 * Holds the construction steps for the analytics objects and keeps no state of its own.
 * provideAnalytics is called by AnalyticsFactory and provideSettings by FlavourSettingsFactory.
 */
package app.di;

import android.content.Context;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.TemplateLoader;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.VariableStore;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;

import app.bus.core.EventBusWrapper;
import app.analytics.article.BaseSportAnalytics;
import app.analytics.article.NavigationAnalytics;
import app.analytics.article.SportAnalytics;

public class AnalyticsModule2 {
    /**
     * The NavigationAnalytics used here is not built by provideSettings inside this method; it
     * arrives as an argument from the caller's own provider.
     */
    public BaseSportAnalytics provideAnalytics(
            Context context,
            NavigationAnalytics settings,
            EventBusWrapper analytics,
            FlavourUserTeams teams,
            JwtLoginSession loginApi) {
        // A new TemplateLoader and VariableStore are created on each call from the same context,
        // so two calls give analytics objects that share neither helper.
        return new SportAnalytics(context, new TemplateLoader(context), new VariableStore(false), settings, analytics, teams, loginApi, false);
    }

    public NavigationAnalytics provideSettings() {
        // Each call returns a new NavigationAnalytics built with the fixed flag false.
        return new NavigationAnalytics(false);
    }
}
