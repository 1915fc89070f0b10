/*
 * Extends the article web view module with a way to build the OutbrainScriptLoader the screen
 * uses. The host view is passed up to the parent module. createRequester combines configuration,
 * app utilities, advertising id lookup, the application context, schedulers and consent state into
 * an AdsJavascriptBridge.
 */
package com.welravel.sportnews.feature.article_list.article_web_view.injection;

import android.content.Context;

import app.sport.video.consent.ConsentManager;
import app.sport.video.consent.OutbrainScriptLoader;
import app.ads.bridge.AdsJavascriptBridge;
import app.ads.advertising.AdvertisingIdHelper;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewHost;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;

public class ArticleWebViewNetworkModule extends ArticleWebViewModule {

    public ArticleWebViewNetworkModule(ArticleWebViewHost view) {
        super(view);
    }

    public OutbrainScriptLoader createRequester(Config appConfig,
                                         AppUtils appUtils,
                                         AdvertisingIdHelper advertisingIdHelper,
                                         Context applicationContext,
                                         SchedulerProvider schedulerProvider,
                                         ConsentManager consentManager) {
        // A new AdsJavascriptBridge is built on each call, and the six arguments are passed
        // through in the order they are received.
        return new AdsJavascriptBridge(appConfig, appUtils, advertisingIdHelper, applicationContext, schedulerProvider, consentManager);
    }

}
