/*
 * Asks an ArticleWebViewNetworkModule to build the OutbrainScriptLoader from its six dependencies
 * and returns it, throwing if the module yields null.
 */
package com.welravel.sportnews.feature.article_list.article_web_view.injection;

import android.content.Context;

import app.sport.video.consent.ConsentManager;
import app.sport.video.consent.OutbrainScriptLoader;
import app.ads.advertising.AdvertisingIdHelper;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;

import dagger.internal.Preconditions;

public final class RequesterFactory {
  public static OutbrainScriptLoader provideRequester(ArticleWebViewNetworkModule instance,
      Config appConfig, AppUtils appUtils, AdvertisingIdHelper advertisingIdHelper,
      Context applicationContext, SchedulerProvider schedulerProvider,
      ConsentManager consentManager) {
    // Arguments are forwarded in the order createRequester declares them; with the shown module
    // this gives a new AdsJavascriptBridge on each call.
    OutbrainScriptLoader requester = instance.createRequester(appConfig, appUtils, advertisingIdHelper, applicationContext, schedulerProvider, consentManager);
    Preconditions.checkNotNull(requester, "Cannot return null from a non-@Nullable @Provides method");
    return requester;
  }
}
