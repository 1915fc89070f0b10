/*
 * Calls DeepLinkHandler directly with a parsed config holding one channel shortcut, the
 * application's event bus and preferences, and a plain activity. It checks that an unmatched URL
 * is refused, and that the shortcut URL starts the live stream on MainActivity, stores the channel
 * preferences and finishes the activity.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.network.config.ConfigDeserializer;
import com.google.gson.GsonBuilder;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lifecycle.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {
    private static final String CHANNEL = "https://www.sportsapp.example/live/bundesliga";

    @Test
    public void aChannelShortcutIsResolvedThroughTheRegistryToTheLiveStream() {
        // Parses a config whose only item is one channel shortcut: the CHANNEL URL with default
        // 401.
        Config config = new GsonBuilder().registerTypeAdapter(Config.class, new ConfigDeserializer()).create().fromJson(
                "{\"id\":1,\"name\":\"android\",\"description\":\"\",\"items\":[{\"key\":\"channelShortcuts\",\"value\":[{\"url\":\"" + CHANNEL + "\",\"default\":401}]}]}",
                Config.class);
        CommonComponent common = ((SkySportsApplication) RuntimeEnvironment.getApplication()).getCommonComponent();
        AppPreferences preferences = common.getAppPreferences();
        DeepLinkHandler handler = new DeepLinkHandler(common.getEventBus(), preferences, config);
        // A bare activity, so the only started intent and the finishing flag come from the
        // handler.
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();

        // Same host as CHANNEL but a different path, so the handler returns false. The
        // started-intent check below relies on this call having queued nothing.
        assertFalse(handler.handleDeepLink(article, "https://www.sportsapp.example/news/1"));
        assertTrue(handler.handleDeepLink(article, CHANNEL));

        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("live_stream", next.getAction());
        // The default, written as the number 401 in the config, is stored as the string "401".
        assertEquals("401", preferences.getStringWithDefault("LIVE_TV_CHANNEL_ID", null));
        // A shortcut without an IE channel clears any earlier one.
        assertNull(preferences.getStringWithDefault("LIVE_TV_IE_CHANNEL_ID", null));
        // The handler finishes the activity it was called from after starting the main screen.
        assertTrue(article.isFinishing());
    }
}
