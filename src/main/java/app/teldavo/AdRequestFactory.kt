/*
 * Builds a PublisherAdRequest whose consent extras depend on ConsentManager flags. buildAdRequest
 * picks one of three private builders. A plain request is used when Google parameters are
 * disabled. A non-personalized request is used when the CMP is disabled. Otherwise the request
 * carries the consent bundle, plus gdpr targeting when no npa consent string is set.
 */
package app.teldavo

import app.sport.video.consent.ConsentManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.doubleclick.PublisherAdRequest

open class AdRequestFactory constructor(private val consentManager: ConsentManager) {

    private fun isConsentIdEmpty(): Boolean {
        return consentManager.npaConsentString.isEmpty()
    }

    private fun buildFullAdRequest(): PublisherAdRequest {
        return PublisherAdRequest.Builder().apply {
            val consentBundle = consentManager.consentBundle
            addNetworkExtrasBundle(AdMobAdapter::class.java, consentBundle)

            // The gdpr and gdpr_consent keys are added only when the npa consent string is empty;
            // otherwise the consent bundle alone carries consent.
            if (isConsentIdEmpty()) {
                val gdprConsent = consentManager.gdprConsent
                addCustomTargeting("gdpr", gdprConsent.first)
                addCustomTargeting("gdpr_consent", gdprConsent.second)
            }
        }.build()
    }

    private fun buildNonPersonalizedRequest(): PublisherAdRequest {
        return PublisherAdRequest.Builder().apply {
            val npaBundle = consentManager.requestConsentBundle(true)
            addNetworkExtrasBundle(AdMobAdapter::class.java, npaBundle)
        }.build()
    }

    private fun buildBasicAdRequest(): PublisherAdRequest {
        return PublisherAdRequest.Builder().build()
    }

    fun buildAdRequest(): PublisherAdRequest {
        // Order matters: the Google-parameters flag is checked first, so when it is off the
        // request is bare even if the CMP is enabled.
        val request = when {
            !consentManager.isGoogleParametersEnabled -> buildBasicAdRequest()
            !consentManager.isCmpEnabled -> buildNonPersonalizedRequest()
            else -> buildFullAdRequest()
        }

        return request
    }
}
