/*
 * Builds the login-related objects. The subscription manager is made from preferences; the JWT
 * login session from preferences, that manager and the push notification manager; and the
 * FlavourUserTeams model from preferences, navigation views and Gson. Each method returns a new
 * object, and the module keeps no state between calls.
 */
package app.di;

import android.annotation.SuppressLint;

import app.sport.video.consent.PushNotificationManager;
import app.lifecycle.AppPreferences;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.SubscriptionManager;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.navigation.NavigationViews;

import com.google.gson.Gson;

public class LoginModule {

    @SuppressLint("VisibleForTests")
    public JwtLoginSession createLoginHandler(AppPreferences client, SubscriptionManager presenter, PushNotificationManager handler) {
        // The arguments reach the constructor in the order they were received.
        return new JwtLoginSession(client ,presenter,handler);
    }

    public SubscriptionManager createLoginPresenter(AppPreferences client) {
        return new SubscriptionManager(client);
    }

    /**
     * The Gson instance is passed through unchanged to FlavourUserTeams.
     */
    protected FlavourUserTeams createFlavourUserTeams(AppPreferences client, NavigationViews navigation, Gson provider) {
        return new FlavourUserTeams(client, navigation, provider);
    }
}
