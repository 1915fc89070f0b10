/*
 * Opens the privacy screen from the about menu's privacy entry and checks its two switches.
 * Turning them off sets the analytics library to opt-out, and a rebuilt screen shows both switches
 * as left. The status is set to opt-in first, so the analytics switch starts checked whatever an
 * earlier test left behind.
 */
package com.welravel.sportnews.feature.privacy_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.adobe.mobile.Config;
import com.adobe.mobile.MobilePrivacyStatus;
import com.welravel.sportnews.feature.about_menu.FlavourAboutActivity;
import com.welravel.sportnews.testing.AboutMenu;
import com.welravel.sportnews.testing.ServedContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @Rule
    public final ServedContent server = new ServedContent();

    @Test
    public void theSwitchesFromTheAboutMenuOptOutOfAnalyticsAndCrashReportsAndAreKept() throws Exception {
        server.serve(AboutMenu.folder(""));
        FlavourAboutActivity about = AboutMenu.open();
        AboutMenu.menu(about).findPreference("prefDePrivacySettings").performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());

        // Set before building the screen, because the analytics switch takes its initial state
        // from this status.
        Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        SwitchCompat analytics = privacy.findViewById(R.id.privacy_switch);
        SwitchCompat crashReports = privacy.findViewById(R.id.crash_reporting_switch);
        assertTrue(analytics.isChecked());

        analytics.setChecked(false);
        crashReports.setChecked(false);
        // Only analytics is checked against the library here; the crash report choice is checked
        // through the rebuilt screen below.
        assertEquals(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT, Config.getPrivacyStatus());

        // A fresh activity from the same intent must read the stored choices back, not reuse the
        // first screen's views.
        PrivacyActivity again = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertFalse(((SwitchCompat) again.findViewById(R.id.privacy_switch)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.crash_reporting_switch)).isChecked());
    }
}
