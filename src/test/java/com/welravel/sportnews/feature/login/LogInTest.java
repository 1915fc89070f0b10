/*
 * Drives the main screen with Robolectric against a content folder served by ServedContent. The
 * folder holds a navigation document with log-in and log-out elements and a users.json of
 * accounts. The login screen is reached through the main screen's navigator, credentials are typed
 * and the button clicked, then the result is read back from AppPreferences through a fresh
 * JwtLoginSession. A successful login sets result code 1, stores the hash of the account's sub and
 * its packages, and posts a sticky StickyEventPoster event. The After hook removes that event
 * because the event bus belongs to the application.
 */
package com.welravel.sportnews.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.utils.HashUtils;
import com.welravel.sportnews.testing.ServedContent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.events.StickyEventPoster;
import app.lifecycle.AppPreferences;
import app.sport.video.consent.PushNotificationManager;
import de.sky.sportnews.R;

/**
 * Login from the main screen's menu against the stand-in login service, its refusals, and
 * sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {
    /**
     * These ids are written into the served navigation JSON and then looked up through hasElement
     * and the toolbar menu, so both places must agree.
     */
    private static final int LOG_IN = 21;
    private static final int LOG_OUT = 22;
    @Rule
    public final ServedContent server = new ServedContent();

    @Before
    public void serve() throws Exception {
        // The host-named folder "api.sportsapp.example/api" holds config.json and navigation.json,
        // while users.json sits at the content root.
        Path content = Files.createTempDirectory("login");
        Path api = Files.createDirectories(content.resolve("api.sportsapp.example/api"));
        Files.copy(Paths.get("stubs/server/content/api.sportsapp.example/api/config.json"), api.resolve("config.json"));
        // One bottom-bar news section with a single web page, plus an options menu whose log-in
        // and log-out items carry LOG_IN and LOG_OUT as ids.
        Files.write(api.resolve("navigation.json"), ("{\"type\": \"root\", \"title\": \"Sport News\", \"items\": ["
                + "{\"id\": 1, \"type\": \"bottomBarMenu\", \"title\": \"Menu\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": ["
                + "{\"id\": 11, \"type\": \"sections\", \"title\": \"News\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": ["
                + "{\"id\": 111, \"type\": \"webFragment\", \"title\": \"Top\", \"link\": \"https://www.sportsapp.example/news/top\"}]}]},"
                + "{\"id\": 2, \"type\": \"optionsMenu\", \"title\": \"More\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": ["
                + "{\"id\": " + LOG_IN + ", \"type\": \"logIn\", \"title\": \"Log in\"},"
                + "{\"id\": " + LOG_OUT + ", \"type\": \"logOut\", \"title\": \"Log out\"}]}]}").getBytes());
        // anna logs in with 1234 and two packages, carl is locked and dora is rate-limited;
        // eachRefusalOfTheServiceShowsItsMessage maps the last two to their own messages.
        Files.write(content.resolve("users.json"), ("{\"users\": ["
                + "{\"user\": \"anna\", \"pin\": \"1234\", \"sub\": \"customer-0001\", \"packages\": [\"Sky Sport\", \"Sky Bundesliga\"]},"
                + "{\"user\": \"carl\", \"pin\": \"0000\", \"locked\": true},"
                + "{\"user\": \"dora\", \"pin\": \"0000\", \"rateLimited\": true}]}").getBytes());
        server.serve(content);
    }

    @After
    public void forgetTheLogin() {
        // The bus outlives the test: the logged-in event must not reach the next one.
        app().getCommonComponent().getEventBus().removeStickyEvent(StickyEventPoster.class);
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // The view pager appears only once the navigation has loaded, so the menu and navigator
        // are ready after this wait.
        MainLooper.runUntil(() -> main.findViewById(R.id.base_view_pager) != null);
        return main;
    }

    /** Has the main screen's navigator execute the log-in element and starts the screen it opens. */
    private static ActivityController<LogInActivity> openLogIn(MainActivity main) {
        assertTrue(main.getNavigator().hasElement(LOG_IN));
        // The login screen is started after hasElement returns, so the helper polls until
        // Robolectric records a started activity and then builds that intent's activity itself,
        // because recorded starts are not launched.
        MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LogInActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the login activity through create, start and resume, so its views exist when
        // enter fills them.
        return Robolectric.buildActivity(LogInActivity.class, intent).setup();
    }

    private static void enter(LogInActivity login, String user, String pin) {
        ((EditText) login.findViewById(R.id.de_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.de_user_pin)).setText(pin);
        login.findViewById(R.id.de_log_in_btn).performClick();
        // The button's click debouncing is let go on the next pass of the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SkySportsApplication app() {
        return (SkySportsApplication) RuntimeEnvironment.getApplication();
    }

    /** The session as the preferences hold it. */
    private static JwtLoginSession storedSession() {
        AppPreferences prefs = app().getCommonComponent().getAppPreferences();
        return new JwtLoginSession(prefs, new SubscriptionManager(prefs), new PushNotificationManager(prefs));
    }

    private static String messageAfterLogIn(LogInActivity login, String user, String pin) {
        enter(login, user, pin);
        // The refusal is shown in an alert dialog once the request comes back, so the helper waits
        // for one before reading its message.
        MainLooper.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        // Without the reset, getLatestAlertDialog would still return this dismissed dialog and the
        // next call's wait would end at once with the old message.
        ShadowAlertDialog.reset();
        return message;
    }

    @Test
    public void aServedUserLogsInAndTheSessionHoldsTheTokensPackages() {
        MainActivity main = startMain();
        LogInActivity login = openLogIn(main).get();

        enter(login, "anna", "1234");
        // The login screen finishes only on success; the refusal cases below keep it open.
        MainLooper.runUntil(login::isFinishing);

        assertTrue(login.isFinishing());
        assertEquals(1, shadowOf(login).getResultCode());
        JwtLoginSession session = storedSession();
        assertTrue(session.isLoggedIn());
        assertTrue(session.hasFullAccess());
        assertEquals(new HashSet<>(Arrays.asList("Sky Sport", "Sky Bundesliga")), session.getPackages());
        // The stored hash is the SHA-256 of anna's sub, "customer-0001", from users.json, not of
        // her user name.
        assertEquals(HashUtils.sha256("customer-0001"), session.getHash());
        assertTrue(app().getCommonComponent().getEventBus().getStickyEvent(StickyEventPoster.class) != null);
    }

    /**
     * From the launcher on the sample content: a login from the menu, and the main screen, shown
     * again, offers sign-out (the sample's item 23); signing out offers log-in again.
     */
    @Test
    public void theMainScreensMenuOffersSignOutAfterALoginAndLogInAfterSigningOut() throws Exception {
        // Serves the sample content in place of the folder set up in serve().
        server.serve(SampleContent.copy());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, SampleContent.launch()).setup();
        MainActivity main = controller.get();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        MainLooper.runUntil(() -> menu.findItem(LOG_IN) != null);
        LogInActivity login = openLogIn(main).get();
        // Pausing and stopping the main screen while the login is shown makes the later restart
        // and resume run as when returning from another activity.
        controller.pause().stop();

        enter(login, "dora", "2468");
        MainLooper.runUntil(login::isFinishing);
        // Once the main screen is resumed after the login, its menu is rebuilt to offer item 23
        // instead of LOG_IN.
        controller.restart().resume();
        MainLooper.runUntil(() -> menu.findItem(23) != null);
        assertNull(menu.findItem(LOG_IN));

        // Selecting item 23 signs out, and the menu then offers LOG_IN again without item 23.
        assertTrue(main.onOptionsItemSelected(menu.findItem(23)));
        MainLooper.runUntil(() -> menu.findItem(LOG_IN) != null);
        assertNull(menu.findItem(23));
        controller.pause().stop().destroy();
    }

    @Test
    public void aShortPinIsRefusedBeforeAnyRequest() {
        LogInActivity login = openLogIn(startMain()).get();

        // "12" has two digits, under the four required, so the pin field shows its error.
        enter(login, "anna", "12");

        assertEquals(login.getString(R.string.sky_pin_less_than_4_digits_error_message),
                ((TextInputLayout) login.findViewById(R.id.de_user_pin_text_input_layout)).getError().toString());
        // A login on its way disables the button and shows the progress indicator.
        assertTrue(login.findViewById(R.id.de_log_in_btn).isEnabled());
        // With the button still enabled and the progress indicator invisible, the short pin is
        // shown to have started no request.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.progress_indicator).getVisibility());
    }

    @Test
    public void eachRefusalOfTheServiceShowsItsMessage() {
        LogInActivity login = openLogIn(startMain()).get();

        // One login screen serves all three attempts; messageAfterLogIn dismisses each dialog
        // before the next attempt.
        assertEquals(login.getString(R.string.invalid_login_credentials_error_message), messageAfterLogIn(login, "anna", "9999"));
        assertEquals(login.getString(R.string.successive_login_failure_error_message), messageAfterLogIn(login, "carl", "0000"));
        assertEquals(login.getString(R.string.sgsl_rate_limit_error_message), messageAfterLogIn(login, "dora", "0000"));
        assertFalse(login.isFinishing());
        // A refused login leaves the screen open and stores no session.
        assertFalse(storedSession().isLoggedIn());
    }

    @Test
    public void signingOutClearsTheSession() {
        // Seeds the preferences as logged in and posts the sticky event before the main screen
        // starts, so it starts in the logged-in state.
        JwtLoginSession before = storedSession();
        before.setLoggedIn(true);
        before.setCustomerIdHash(HashUtils.sha256("customer-0001"));
        before.getSubscription().saveSubscriptions(new String[]{"Sky Sport"});
        before.saveState();
        StickyEventPoster.postStickyEvent();
        MainActivity main = startMain();
        assertTrue(app().getCommonComponent().getEventBus().getStickyEvent(StickyEventPoster.class) != null);

        assertTrue(main.getNavigator().hasElement(LOG_OUT));
        // The session is cleared after hasElement returns, so the test polls the stored session
        // until it reads as logged out.
        MainLooper.runUntil(() -> !storedSession().isLoggedIn());

        JwtLoginSession session = storedSession();
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getHash());
        assertTrue(session.getPackages().isEmpty());
        // Signing out also removes the sticky logged-in event from the bus.
        assertNull(app().getCommonComponent().getEventBus().getStickyEvent(StickyEventPoster.class));
    }
}
