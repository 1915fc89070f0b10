/*
 * Builds a registry from the "channelShortcuts" config list at construction, and handleDeepLink
 * then looks each URL up in it. On a match, it posts an ArticleWebViewScreen event tagged from the
 * entry, stores the live TV channel IDs in preferences, starts MainActivity with the live_stream
 * action and finishes the calling activity. When the config or its items are missing, the registry
 * stays null and no URL is handled.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import android.app.Activity;
import android.content.Intent;

import com.welravel.sportnews.feature.article_list.article_web_view.screens.ArticleWebViewScreen;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.notifications.deeplinking.registry.DeepLinkEntry;
import com.welravel.sportnews.feature.notifications.deeplinking.registry.DeepLinkRegistry;
import com.google.gson.internal.LinkedTreeMap;
import com.daldelia.apps.network.config.Config;

import app.bus.core.EventBusWrapper;
import app.lifecycle.AppPreferences;

import java.util.List;

/**
 * Handles links from the article web view using the "channelShortcuts" config list, which maps
 * the links to live TV channel IDs.
 */
public class DeepLinkHandler {
    /**
     * Stays null when the config or its items were absent, and handleDeepLink then returns false
     * for every URL.
     */
    private DeepLinkRegistry channelMap;
    private EventBusWrapper navigator;
    private AppPreferences preferences;
    private Config config;

    public DeepLinkHandler(EventBusWrapper navigator, AppPreferences preferences, Config config){
        this.navigator = navigator;
        this.preferences = preferences;
        this.config = config;

        if(this.config != null && this.config.getItems() != null){
            List urls = this.config.getValueAsList("channelShortcuts");
            channelMap = buildChannelMap(urls);
        }

    }

    private void launchLiveStream(DeepLinkEntry entry, Activity activity){
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setAction("live_stream");
        preferences.putBoolean("DEEPLINK_TO_STREAM", true);
        preferences.putString("LIVE_TV_CHANNEL_ID", Integer.toString(entry.getId()));

        //ie support
        if (entry.getType() != -1) {
            preferences.putString("LIVE_TV_IE_CHANNEL_ID", Integer.toString(entry.getType()));
        }
        else{
            // An entry without an IE value (-1) removes the key, so a value left from an earlier
            // link is not reused.
            preferences.remove2("LIVE_TV_IE_CHANNEL_ID");
        }

        activity.startActivity(intent);
        activity.finish(); //finish current view, as we have been redirected
    }

    private void postArticleEvent(DeepLinkEntry entry){
        // Keeps the last slash-separated segment and turns hyphens into underscores, so
        // a/b/top-news becomes top_news; split drops a trailing empty segment, so a/b/ yields b.
        String[] parts = entry.getTag().split("/");
        String tag = parts[parts.length - 1];
        tag = tag.replace("-", "_");
        ArticleWebViewScreen event = new ArticleWebViewScreen(tag);
        navigator.post(event);
    }

    /**
     * Will reroute the user to the live stream if found.
     * @param url URL to search.
     * @param activity Activity required to be launched from.
     * @return true if was rerouted.
     */
    public boolean handleDeepLink(Activity activity, String url){
        // On a match, the event is posted before the activity switch that finishes the caller.
        if(channelMap != null && channelMap.find(url) != null){
            DeepLinkEntry entry = channelMap.find(url);
            postArticleEvent(entry);
            launchLiveStream(entry, activity);
            return true;
        }
        return false;
    }

    /**
     * Each list element must be a LinkedTreeMap with a String url and optional numeric default and
     * IE values; the casts expect numbers as Double, so 12.0 becomes 12. A missing number becomes
     * -1, and any other element shape throws ClassCastException.
     */
    public DeepLinkRegistry buildChannelMap(List urls){
        DeepLinkRegistry deepLinkRegistry = new DeepLinkRegistry();
        // A null list gives an empty registry rather than null.
        if(urls != null) {
            Object obj;
            LinkedTreeMap<String, Object> map;

            for (int i = 0; i < urls.size(); i++) {
                obj = urls.get(i);
                map = (LinkedTreeMap<String, Object>)obj;

                String url = (String) map.get("url");

                Object defaultValue = map.get("default");
                int defaultDouble = (defaultValue == null) ? -1 : ((Double) map.get("default")).intValue();
                int ieDouble = (map.get("IE") == null) ? -1 : ((Double) map.get("IE")).intValue();

                deepLinkRegistry.register(new DeepLinkEntry(url, defaultDouble, ieDouble));
            }
        }

        return deepLinkRegistry;
    }
}
