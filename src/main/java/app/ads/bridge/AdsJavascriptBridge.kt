/*
 * Adapts the inherited script loader to the bridge-preparation hook. Constructor arguments pass
 * straight to the parent, and preparing a bridge either runs the parent's injection routine on it
 * or leaves it untouched.
 */
package app.ads.bridge

import android.content.Context
import app.ads.advertising.AdvertisingIdHelper
import app.sport.video.consent.ConsentManager
import app.sport.video.consent.OutbrainScriptLoader
import com.welravel.sportnews.feature.java_script.JavascriptBridge
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.utils.AppUtils
import com.daldelia.apps.utils.scheduling.SchedulerProvider

class AdsJavascriptBridge(appConfig: Config, universalUtils: AppUtils,
                          advertisingUtil: AdvertisingIdHelper, context: Context,
                          schedulerProvider: SchedulerProvider, consentManager: ConsentManager) : OutbrainScriptLoader(appConfig, universalUtils, advertisingUtil, context, schedulerProvider, consentManager) {


    override fun prepareBridge(javascriptBridge: JavascriptBridge, inject: Boolean) {
        // When inject is false nothing runs, so the bridge gets no script.
        if (inject)
            injectOutbrain(javascriptBridge = javascriptBridge)
    }
}
