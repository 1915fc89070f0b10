/*
 * Drives the splash activity against a served config to check the forced upgrade. A latestVersion
 * above the app's version shows a blocking dialog whose button starts the store, while an equal
 * version or a disabled upgrade lets the splash start the next activity. launch fills the UPGRADE
 * template, serves it through the ServedContent rule, marks the cookie dialog as accepted and
 * builds the activity. The tests then pump the main looper until a dialog or a started activity
 * appears.
 */
package com.welravel.features.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.splash.FlavourSplashActivity;
import com.welravel.sportnews.testing.Content;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.ServedContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The forced upgrade at the launcher: a config whose latest version is above the app's (version
 * code 1) blocks the app with the upgrade dialog, whose button leads to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradePresenterTest {
    /**
     * Config items as a format string: the first %s takes the enabled flag and the second takes
     * the latestVersion string. The dialog title is checked against messageTitle.
     */
    private static final String UPGRADE = "{\"key\": \"forceUpgrade\", \"value\": {\"enabled\": %s, \"ignoreSdkAndBelow\": 21}},"
            + "{\"key\": \"latestVersion\", \"value\": \"%s\"},"
            + "{\"key\": \"messageTitle\", \"value\": \"Update required\"},"
            + "{\"key\": \"messageBody\", \"value\": \"This version is no longer supported.\"}";
    @Rule
    public final ServedContent server = new ServedContent();

    /**
     * The cookie preference must be set before the activity is built; otherwise the cookie dialog
     * would be the latest dialog. Content.folder gets the config items, plus an empty object as
     * its second argument.
     */
    private FlavourSplashActivity launch(boolean enabled, String latestVersion) throws Exception {
        server.serve(Content.folder(String.format(UPGRADE, enabled, latestVersion), "{}"));
        // The cookie dialog is accepted already.
        ((SkySportsApplication) RuntimeEnvironment.getApplication()).getCommonComponent().getAppPreferences().putInt("gdpr_cookie", 1);
        return Robolectric.buildActivity(FlavourSplashActivity.class).setup().get();
    }

    @Test
    public void aConfigAboveTheAppVersionShowsTheBlockingDialog() throws Exception {
        FlavourSplashActivity splash = launch(true, "2");
        // The dialog comes up only once the served config has been read, so it is not there right
        // after setup.
        MainLooper.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertTrue(dialog.isShowing());
        assertEquals("Update required", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        // While the dialog blocks, no activity has been started; peek leaves the queue untouched.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        dialog.findViewById(R.id.dialog_button_positive).performClick();
        // Unlike the peek above, getNextStartedActivity takes the intent off the queue.
        Intent store = shadowOf(splash).getNextStartedActivity();
        // The store link is built from the package name the app is running under.
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
    }

    @Test
    public void theCurrentVersionOrADisabledUpgradeMovesOn() throws Exception {
        // Version 1 equals the app's version code, so there is no upgrade to force.
        FlavourSplashActivity splash = launch(true, "1");
        MainLooper.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertNull(ShadowDialog.getLatestDialog());

        // A second launch in the same test: with enabled false, even version 2 does not block.
        FlavourSplashActivity disabled = launch(false, "2");
        MainLooper.runUntil(() -> shadowOf(disabled).peekNextStartedActivity() != null);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
