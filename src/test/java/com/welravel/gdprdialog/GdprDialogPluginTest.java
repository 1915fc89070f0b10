/*
 * Starts the splash activity three times against the sample content, sharing one set of app
 * preferences. Each start depends on what the previous one stored under gdpr_cookie. startSplash
 * resets the recorded dialogs first, so getLatestDialog sees only the dialog of that start.
 */
package com.welravel.gdprdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.splash.FlavourSplashActivity;
import com.welravel.sportnews.testing.ServedContent;

import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.lifecycle.AppPreferences;

/**
 * The cookie dialog at the launcher: shown while the accepted cookie version is below the app's,
 * and accepting records the app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class GdprDialogPluginTest {
    @Rule
    public final ServedContent server = new ServedContent();

    private static Dialog startSplash() {
        // Without the reset, an earlier start's dialog would still be returned, and the second
        // check could not tell a new dialog from the old one.
        ShadowDialog.reset();
        Robolectric.buildActivity(FlavourSplashActivity.class).setup();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theDialogShowsUntilTheCurrentCookieVersionIsAccepted() throws Exception {
        server.serve(Paths.get("stubs/server/content"));
        AppPreferences preferences = ((SkySportsApplication) RuntimeEnvironment.getApplication()).getCommonComponent().getAppPreferences();

        Dialog dialog = startSplash();
        assertTrue(dialog.isShowing());
        dialog.findViewById(app.gdpr.dialog.R.id.gdpr_accept).performClick();
        assertFalse(dialog.isShowing());
        // The manifest's version code is 1.
        assertEquals(1, preferences.getInt("gdpr_cookie", 0));

        Dialog next = startSplash();
        // After acceptance no dialog may be showing; a null dialog also passes.
        assertTrue(next == null || !next.isShowing());

        // An older accepted version asks again.
        preferences.putInt("gdpr_cookie", 0);
        // Storing 0 puts the accepted version below the version code 1, so this third start asks
        // again.
        assertTrue(startSplash().isShowing());
    }
}
