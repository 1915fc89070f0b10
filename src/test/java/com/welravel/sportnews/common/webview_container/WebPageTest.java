/*
 * Covers the web view screen in three cases. An intent built by createIntent shows its title and
 * loads its URL with the JavaScript bridges attached. With no network capabilities, the
 * no-internet view replaces the web view. The third test switches the main screen's bottom bar
 * away and straight back, and checks that the section's three tabs still appear. Each test serves
 * the sample content folder before it runs.
 */
package com.welravel.sportnews.common.webview_container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.network.config.ConfigDeserializer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.ServedContent;

import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule
    public final ServedContent server = new ServedContent();

    @Before
    public void serve() throws Exception {
        // Served before each test, so the app's requests reach the sample content.
        server.serve(Paths.get("stubs/server/content"));
    }

    private static WebView webView(WebViewActivity activity) {
        return activity.findViewById(R.id.web_container_webview);
    }

    @Test
    public void aWebPageIntentShowsItsTitleAndPageWithTheBridges() {
        // The config is parsed with ConfigDeserializer and set on the common component directly,
        // which turns enableBrightcoveBridge on without a launcher run.
        Config served = new GsonBuilder().registerTypeAdapter(Config.class, new ConfigDeserializer()).create()
                .fromJson("{\"id\":1,\"name\":\"android\",\"description\":\"test\",\"items\":[{\"key\":\"enableBrightcoveBridge\",\"value\":true}]}", Config.class);
        ((SkySportsApplication) RuntimeEnvironment.getApplication()).getCommonComponent().getConfig().setConfig(served);

        // The intent an article list sends for an item with an external link.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "Match centre", "https://news.example/match/1")).setup().get();

        // The title is the first string passed to createIntent.
        assertEquals("Match centre", activity.getSupportActionBar().getTitle().toString());
        // The shadow records the URL handed to loadUrl, so this shows the page was requested, not
        // that it was drawn.
        assertEquals("https://news.example/match/1", shadowOf(webView(activity)).getLastLoadedUrl());
        // A page of the own domain gets the app's JavaScript bridges.
        for (String bridge : new String[]{"AndroidApp", "webBridgeEnabled", "webBridge", "webWidgetLoaded", "webWidgetInteracted"}) {
            // The bridge name is the assertion message, so a missing bridge is named in the
            // failure.
            assertNotNull(bridge, shadowOf(webView(activity)).getJavascriptInterface(bridge));
        }
    }

    @Test
    public void offlineTheNoInternetViewShowsInsteadOfThePage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network gets an empty capability set, which this test expects the app to
        // treat as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "Tickets", "https://club.example/tickets")).setup().get();

        // Both views are checked, so the test also fails if the page shows next to the message.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet).getVisibility());
        assertEquals(View.GONE, webView(activity).getVisibility());
    }

    @Test
    public void switchingBackBeforeASectionIsDrawnStillShowsItsTabs() {
        // The pager is built after setup, so the test waits for it before touching the bottom bar.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        MainLooper.runUntil(() -> main.findViewById(R.id.base_view_pager) != null);
        BottomNavigationView bottomBar = main.findViewById(R.id.bottom_bar);
        TabLayout tabs = main.findViewById(R.id.toolbar_tabs);

        // The web pages the Scores section adds are let go before they ever drew.
        bottomBar.setSelectedItemId(1);
        // The looper is not pumped between the two selections, so the switch back happens before
        // section 1 gets to draw.
        bottomBar.setSelectedItemId(0);
        // Three is the tab count that section 0 shows with the sample content.
        MainLooper.runUntil(() -> tabs.getTabCount() == 3);

        assertEquals(3, tabs.getTabCount());
    }
}
