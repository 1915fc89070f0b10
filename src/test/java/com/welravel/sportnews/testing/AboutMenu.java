/*
 * Helpers that build the about screen for tests. folder() writes a content folder whose navigation
 * holds an about element, and open() runs the launcher and the main screen and returns the about
 * activity that this element opens. open() marks consent and onboarding as done before starting
 * the launcher, waits for the main screen's pager, asks the navigator for element 3 and builds the
 * activity that call starts. menu() then returns the preference list inside that activity.
 */
package com.welravel.sportnews.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.PreferenceFragmentCompat;

import com.welravel.sportnews.feature.about_menu.FlavourAboutActivity;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.splash.FlavourSplashActivity;

import java.nio.file.Path;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.lifecycle.AppPreferences;
import de.sky.sportnews.R;

/**
 * Serves a navigation document whose "about" element (id 3) lists the about menu's items, starts
 * the main screen, has its navigator run that element and starts the screen it opens.
 */
public final class AboutMenu {
    /**
     * Two top elements: section 1, the initial home view with one web page, and the about element
     * 3 with six preference items, numbered 31 to 36, one per preference type.
     */
    public static final String NAVIGATION = "{\"type\": \"root\", \"title\": \"Sport News\", \"items\": ["
            + "{\"id\": 1, \"type\": \"sections\", \"title\": \"News\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": ["
            + "  {\"id\": 11, \"type\": \"webFragment\", \"title\": \"Top\", \"link\": \"https://www.sportsapp.example/top\"}]},"
            + "{\"id\": 3, \"type\": \"about\", \"title\": \"About\", \"items\": ["
            + "  {\"id\": 31, \"type\": \"prefWeb\", \"title\": \"Imprint\", \"link\": \"https://www.sportsapp.example/imprint\"},"
            + "  {\"id\": 32, \"type\": \"prefLicenses\", \"title\": \"Licences\"},"
            + "  {\"id\": 33, \"type\": \"prefNotifications\", \"title\": \"Notification settings\"},"
            + "  {\"id\": 34, \"type\": \"prefDePrivacySettings\", \"title\": \"Privacy\"},"
            + "  {\"id\": 35, \"type\": \"prefPrivacySettings\", \"title\": \"Consent\"},"
            + "  {\"id\": 36, \"type\": \"prefAppVersion\", \"title\": \"Version\"}]}]}";

    private AboutMenu() {
    }

    /** A content folder with the given config items and the document of the about menu. */
    public static Path folder(String configItems) throws Exception {
        return Content.folder(configItems, NAVIGATION);
    }

    /** From the launcher (the cookie dialog accepted, onboarding done) to the about screen. */
    public static FlavourAboutActivity open() {
        // Stored before the launcher is built, so it finds consent given and onboarding done and
        // goes straight on to the main screen.
        AppPreferences preferences = ((SkySportsApplication) RuntimeEnvironment.getApplication()).getCommonComponent().getAppPreferences();
        preferences.putInt("gdpr_cookie", 1);
        preferences.setOnboarding(false);
        FlavourSplashActivity splash = Robolectric.buildActivity(FlavourSplashActivity.class).setup().get();
        MainLooper.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        MainLooper.runUntil(() -> main.findViewById(R.id.base_view_pager) != null);
        // Its boolean result is not used; the wait below is what shows that an activity was
        // started.
        main.getNavigator().hasElement(3);
        MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FlavourAboutActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FlavourAboutActivity.class, intent).setup().get();
    }

    public static PreferenceFragmentCompat menu(FlavourAboutActivity about) {
        // Returns null when no fragment sits in fragment_container, and throws ClassCastException
        // for a fragment of another type.
        return (PreferenceFragmentCompat) about.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
