/*
 * Checks that a JwtLoginSession built over the same shared preferences reads back what an earlier
 * session saved: the logged-in flag, the hashed customer id and the package set. It also checks
 * that logging out clears them along with some push channel tags. setUp wires the preferences and
 * push manager by hand and starts the push SDK. logIn writes through one session and saves it.
 * Every assertion then reads through a new session, so only persisted state is tested.
 */
package com.welravel.sportnews.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.urbanairship.UAirship;
import com.welravel.sportnews.utils.HashUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.lifecycle.AppPreferences;
import app.shared.base.prefs.PreferenceProvider;
import app.sport.video.consent.AirshipNotificationFactory;
import app.sport.video.consent.PushNotificationManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JwtLoginSessionTest {
    /**
     * The Config annotation makes this a plain Application, which is why setUp builds the
     * preferences and push manager itself instead of taking them from the app.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppPreferences prefs;
    private PushNotificationManager push;
    private UAirship airship;

    @Before
    public void setUp() {
        prefs = new AppPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), new PreferenceProvider(app));
        push = new PushNotificationManager(prefs);
        // The started UAirship instance is kept in airship so the log-out test can read the
        // channel's tags, and it initialises push with the opt-in stored in the preferences.
        push.takeOff(app, push.buildConfigOptions(), started -> {
            airship = started;
            push.initialise(started, prefs.getNotificationsOptIn(), new AirshipNotificationFactory(app, started.getAirshipConfigOptions()));
        });
    }

    /** A session as the app builds it, from what the preferences hold. */
    private JwtLoginSession session() {
        // Each call makes a new session over the shared prefs, so nothing held in memory by an
        // earlier session can affect what it returns.
        return new JwtLoginSession(prefs, new SubscriptionManager(prefs), push);
    }

    /** Stores what a login stores: the flag, the token, the hashed sub and the packages. */
    private void logIn(String... packages) {
        JwtLoginSession session = session();
        session.setLoggedIn(true);
        session.setJwtToken("token");
        session.setCustomerIdHash(HashUtils.sha256("user-1"));
        session.getSubscription().saveSubscriptions(packages);
        // saveState comes last so that later fresh sessions find the values set above rather than
        // defaults.
        session.saveState();
    }

    @Test
    public void aStoredLoginComesBackWithItsPackages() {
        logIn("Sky Sport", "Sky Bundesliga");

        JwtLoginSession session = session();
        assertTrue(session.isLoggedIn());
        // Two packages give full access; compare the one-package case below, where only the
        // entitlement holds.
        assertTrue(session.hasFullAccess());
        assertEquals(HashUtils.sha256("user-1"), session.getHash());
        assertEquals(new HashSet<>(Arrays.asList("Sky Sport", "Sky Bundesliga")), session.getPackages());
    }

    @Test
    public void onePackageGivesOnlyItsOwnAccess() {
        logIn("Sky Sport");

        JwtLoginSession session = session();
        assertTrue(session.hasEntitlement());
        // A single package gives an entitlement but neither an active subscription nor full
        // access.
        assertFalse(session.isSubscriptionActive());
        assertFalse(session.hasFullAccess());
    }

    @Test
    public void aNewUserIsLoggedOutWithNoPackages() {
        JwtLoginSession session = session();
        assertFalse(session.isLoggedIn());
        assertEquals(Collections.emptySet(), session.getPackages());
        assertFalse(session.hasEntitlement());
    }

    @Test
    public void logOutClearsTheSessionAndItsVideoPushTags() {
        push.addNotificationTags(new LinkedHashSet<>(Arrays.asList(
                "football_match_7_goal", "football_match_7_goal-video", "football_match_7_highlight")));
        logIn("Sky Sport", "Sky Bundesliga");

        session().logOut();

        JwtLoginSession session = session();
        assertFalse(session.isLoggedIn());
        assertEquals(Collections.emptySet(), session.getPackages());
        // After logOut the hash reads back as an empty string, not null.
        assertEquals("", session.getHash());
        Set<String> left = airship.getChannel().getTags();
        assertEquals(Collections.singleton("football_match_7_goal"), left);
    }
}
