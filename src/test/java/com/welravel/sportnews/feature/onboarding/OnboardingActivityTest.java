/*
 * Walks a first run that starts at the splash screen. Accepting the consent dialog lets the splash
 * start onboarding, and the test clicks through onboarding's six-page pager with its single
 * button. The onboarding preference is read while the last page is showing and again after the
 * finishing click, so the test also pins the moment the first run is recorded as done.
 */
package com.welravel.sportnews.feature.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.splash.FlavourSplashActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.ServedContent;

import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Rule
    public final ServedContent server = new ServedContent();

    @Test
    public void theFirstRunPagesThroughSixPagesAndFinishingOpensTheMainScreenOnce() throws Exception {
        // Served before the splash is built, so anything the splash loads on its way to onboarding
        // is answered.
        server.serve(Paths.get("stubs/server/content"));
        SkySportsApplication application = (SkySportsApplication) RuntimeEnvironment.getApplication();

        FlavourSplashActivity splash = Robolectric.buildActivity(FlavourSplashActivity.class).setup().get();
        // The consent dialog is the latest dialog shown, and accepting it is what lets the splash
        // move on.
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(app.gdpr.dialog.R.id.gdpr_accept).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it on the next line.
        MainLooper.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();

        FlavourOnboardingActivity onboarding = Robolectric.buildActivity(FlavourOnboardingActivity.class, next).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.onboardingViewPager);
        Button button = onboarding.findViewById(R.id.onboardingButton);
        assertEquals(6, pager.getAdapter().getCount());
        // Five clicks from page 0 reach page 5, the last; the always-true wait lets queued
        // main-thread work run between clicks.
        for (int page = 1; page < 6; page++) {
            button.performClick();
            MainLooper.runUntil(() -> true);
        }
        assertEquals(5, pager.getCurrentItem());
        // On the last page the button shows the finish label, and the onboarding preference is
        // still true, so first run is not yet recorded.
        assertEquals(onboarding.getString(R.string.onboarding_finish_button), button.getText().toString());
        assertTrue(application.getCommonComponent().getAppPreferences().getOnboarding());

        // The finishing click starts the main screen and finishes onboarding.
        button.performClick();
        Intent main = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
        // Recorded: the next start goes straight to the main screen.
        assertFalse(application.getCommonComponent().getAppPreferences().getOnboarding());
    }
}
