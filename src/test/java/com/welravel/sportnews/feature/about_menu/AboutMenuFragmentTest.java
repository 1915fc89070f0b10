/*
 * Opens the about screen over the sample content with no extra config items and walks its menu. It
 * checks the item count, the missing consent item and the version summary. It then clicks the
 * imprint, licences and notification items and checks the intent or dialog each one produces.
 * Intents are taken off the activity's shadow one at a time, so each click's intent is read before
 * the next click.
 */
package com.welravel.sportnews.feature.about_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.testing.AboutMenu;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.ServedContent;

import com.welravel.sportnews.feature.preferences.PreferencesActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class AboutMenuFragmentTest {
    @Rule
    public final ServedContent server = new ServedContent();

    @Test
    public void theAboutMenuListsItsItemsAndOpensLinksLicencesAndNotificationSettings() throws Exception {
        // An empty string adds no config items, which is why the consent item is missing below.
        server.serve(AboutMenu.folder(""));
        FlavourAboutActivity about = AboutMenu.open();
        PreferenceFragmentCompat menu = AboutMenu.menu(about);

        // The consent item stays out while the config has no consent screen enabled.
        assertEquals(5, menu.getPreferenceScreen().getPreferenceCount());
        assertNull(menu.findPreference("prefPrivacySettings"));
        // The summary joins the version name and the version code as name (code).
        assertEquals("1.0 (1)", menu.findPreference("prefAppVersion").getSummary().toString());

        menu.findPreference("prefWeb").performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL reaches the web view screen as its url extra.
        assertEquals("https://www.sportsapp.example/imprint", web.getStringExtra("url"));

        menu.findPreference("prefLicenses").performClick();
        // The licences dialog is added as a fragment asynchronously, so the test waits for its
        // tag.
        MainLooper.runUntil(() -> about.getSupportFragmentManager().findFragmentByTag("dialog_licenses") != null);
        DialogFragment licences = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("dialog_licenses");
        assertNotNull(licences.getDialog().findViewById(R.id.license_webview));

        menu.findPreference("prefNotifications").performClick();
        Intent settings = shadowOf(about).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), settings.getComponent().getClassName());
        // Two separate values travel with the intent: the whole element (id 33) as a serializable
        // extra, and the int 3 under NAV_ELEMENT_ID.
        assertEquals(33, ((NavigationElement) settings.getSerializableExtra("NAV_ELEMENT")).getId());
        assertEquals(3, settings.getIntExtra("NAV_ELEMENT_ID", 0));
    }
}
