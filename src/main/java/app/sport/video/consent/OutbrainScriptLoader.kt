package app.sport.video.consent

import android.content.Context
import app.ads.advertising.AdvertisingIdHelper
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.utils.AppUtils
import com.daldelia.apps.utils.scheduling.SchedulerProvider
import com.welravel.sportnews.feature.java_script.JavascriptBridge
import io.reactivex.Single
import org.json.JSONObject

/**
 * Outbrain's recommendation widget inside an article web page: the script that loads Outbrain's
 * widget library into the page (it reports back through AndroidApp.outbrainJSLoaded, which calls
 * OutbrainCallback.onFinished), and the widget placed below the article once it has loaded. The
 * config switches it on ("enableOutbrainNative", the text "true", as the news pager reads it) and
 * names the widget ("outbrainWidgetId").
 */
open class OutbrainScriptLoader(
    private val appConfig: Config,
    universalUtils: AppUtils,
    private val advertisingUtil: AdvertisingIdHelper,
    context: Context,
    private val schedulerProvider: SchedulerProvider,
    private val consentManager: ConsentManager
) {

    /**
     * Told when the widget library has loaded in the page.
     */
    interface OutbrainCallback {
        fun onFinished()
    }

    /**
     * The widget user id; read by loadJavascript off the main thread.
     */
    private var userId: String? = null

    fun isOutbrainEnabled(): Boolean = appConfig.getValueAsString(KEY_ENABLED)?.toBoolean() ?: false

    /**
     * The advertising id is read on the io scheduler; the script arrives on the main thread.
     */
    fun loadJavascript(): Single<String> =
        Single.fromCallable {
            userId = advertisingUtil.advertisingId()
            LOADER_SCRIPT
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())

    /**
     * Places the widget whenever a page's bridge is prepared.
     */
    open fun prepareBridge(javascriptBridge: JavascriptBridge, inject: Boolean) {
        injectOutbrain(javascriptBridge)
    }

    /**
     * Adds the widget element for the page's own address and asks the library to render it. The
     * advertising id and the GDPR consent go along when they are known.
     */
    fun injectOutbrain(javascriptBridge: JavascriptBridge) {
        val attributes = JSONObject()
        attributes.put("data-widget-id", appConfig.getValueAsString(KEY_WIDGET_ID) ?: DEFAULT_WIDGET_ID)
        attributes.put("data-ob-installation-type", "android_app")
        userId?.let { attributes.put("data-ob-user-id", it) }
        val (gdprApplies, consentString) = consentManager.gdprConsent
        gdprApplies?.let { attributes.put("data-ob-gdpr-applies", it) }
        consentString?.let { attributes.put("data-ob-consent-string", it) }
        javascriptBridge.injectJavascript(String.format(WIDGET_SCRIPT, attributes.toString()))
    }

    companion object {
        private const val KEY_ENABLED = "enableOutbrainNative"
        private const val KEY_WIDGET_ID = "outbrainWidgetId"
        private const val DEFAULT_WIDGET_ID = "AR_1"

        private const val LOADER_SCRIPT =
            "(function(){if(window.OBR){window.AndroidApp&&AndroidApp.outbrainJSLoaded();return;}" +
                "var s=document.createElement('script');s.async=true;" +
                "s.src='https://widgets.outbrain.com/outbrain.js';" +
                "s.onload=function(){window.AndroidApp&&AndroidApp.outbrainJSLoaded();};" +
                "document.head.appendChild(s);})();"

        private const val WIDGET_SCRIPT =
            "(function(a){if(document.querySelector('.OUTBRAIN'))return;" +
                "var d=document.createElement('div');d.className='OUTBRAIN';" +
                "d.setAttribute('data-src',location.href);" +
                "for(var k in a){d.setAttribute(k,a[k]);}" +
                "document.body.appendChild(d);" +
                "if(window.OBR&&OBR.extern){OBR.extern.researchWidget();}})(%s);"
    }
}
