/*
 * Opens the about screen with a config that enables the consent item, then picks Accept all and
 * Reject all through it. After each choice it checks what ConsentUtils and GoogleAdsConsent read
 * back from the default shared preferences. The button helper searches the view tree depth first
 * for a button by its text. choose clicks the consent item, waits for the chosen button to appear,
 * clicks it and waits for it to disappear before the checks run.
 */
package com.welravel.sourcepoint.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welravel.sourcepoint.ConsentUtils;
import com.welravel.sourcepoint.GoogleAdsConsent;
import com.welravel.sportnews.feature.about_menu.FlavourAboutActivity;
import com.welravel.sportnews.testing.AboutMenu;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.ServedContent;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The consent screen as the about menu's consent item opens it: the user's choice is stored as the
 * accepted vendors and consent strings that the ad requests read.
 */
@RunWith(RobolectricTestRunner.class)
public class CmpViewTest {
    /**
     * The one config item that switches the consent item on; without it the about menu leaves
     * prefPrivacySettings out.
     */
    private static final String CMP_ENABLED = "{\"key\": \"sourcepoint\", \"value\": {\"cmpEnabled\": true}}";
    @Rule
    public final ServedContent server = new ServedContent();

    private static Button button(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled button text still
        // matches.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The first match in child order wins; null means no button with that text exists
                // under this view.
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void choose(FlavourAboutActivity about, String choice) {
        AboutMenu.menu(about).findPreference("prefPrivacySettings").performClick();
        View content = about.findViewById(android.R.id.content);
        // The consent screen loads asynchronously, so the test polls for the button instead of
        // looking it up once.
        MainLooper.runUntil(() -> button(content, choice) != null);
        button(content, choice).performClick();
        // Waiting for the button to disappear puts the preference checks after the choice has been
        // handled.
        MainLooper.runUntil(() -> button(content, choice) == null);
    }

    @Test
    public void acceptingAndRejectingStoreTheConsentThatTheAdRequestsRead() throws Exception {
        server.serve(AboutMenu.folder(CMP_ENABLED));
        FlavourAboutActivity about = AboutMenu.open();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(about);
        GoogleAdsConsent adsConsent = new GoogleAdsConsent(new ConsentUtils());

        choose(about, "Accept all");
        // Accepting all stores exactly one consented vendor in this sample.
        assertEquals(Collections.singleton("5f1aada6b8e05c306c0597d7"), new ConsentUtils().getConsentedVendors(preferences));
        assertNotNull(new ConsentUtils().getConsentString(preferences));
        // After accepting, the ad bundle carries no npa key.
        assertFalse(adsConsent.getGoogleAdConsentBundle(preferences, new android.os.Bundle(), false).containsKey("npa"));

        // The second choice writes to the same preferences, so the checks below see only the
        // rejection.
        choose(about, "Reject all");
        assertTrue(new ConsentUtils().getConsentedVendors(preferences).isEmpty());
        assertEquals("1", adsConsent.getGoogleAdConsentBundle(preferences, new android.os.Bundle(), false).getString("npa"));
    }
}
