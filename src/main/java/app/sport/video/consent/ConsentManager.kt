package app.sport.video.consent

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.interfaces.ConfigConstants
import com.welravel.sourcepoint.ConsentConstants
import com.welravel.sourcepoint.ConsentUtils
import com.welravel.sourcepoint.GoogleAdsConsent
import com.welravel.sourcepoint.view.CmpView

/**
 * The user's ad consent as the ad requests need it: the consent stored by the consent screen
 * (CMP), read through GoogleAdsConsent and ConsentUtils, and the "sourcepoint" switches of the
 * remote config.
 */
class ConsentManager(
    private val sharedPreferences: SharedPreferences,
    private val consentUtils: ConsentUtils,
    private val googleAdsConsent: GoogleAdsConsent,
    private val config: Config
) {

    val isCmpEnabled: Boolean
        get() = config.getValueAsConfig(ConfigConstants.SOURCEPOINT)
            ?.getValueAsBoolean(ConfigConstants.SOURCEPOINT_ENABLED) ?: false

    val isGoogleParametersEnabled: Boolean
        get() = config.getValueAsConfig(ConfigConstants.SOURCEPOINT)
            ?.getValueAsBoolean(ConfigConstants.SOURCEPOINT_GOOGLE_PARAMS_ENABLED) ?: false

    /**
     * "&npa=1" when the last bundle asked for non-personalised ads, else empty.
     */
    val npaConsentString: String
        get() = googleAdsConsent.getNpaConsentString()

    val consentBundle: Bundle
        get() = requestConsentBundle(false)

    /**
     * Whether GDPR applies ("1", "0" or null when unknown) and the stored consent string.
     */
    val gdprConsent: Pair<String?, String?>
        get() = Pair(consentUtils.getSubjectToGDPR(sharedPreferences), consentUtils.getConsentString(sharedPreferences))

    /**
     * The bundle asks for non-personalised ads ("npa" = "1") when nonPersonalised is true or the
     * user has not consented to personalised ads.
     */
    fun requestConsentBundle(nonPersonalised: Boolean): Bundle =
        googleAdsConsent.getGoogleAdConsentBundle(sharedPreferences, Bundle(), nonPersonalised)

    /**
     * Adds the non-personalised-ads parameter to a video ad URL by the same rules as the banner
     * requests: none without Google parameters, always with the CMP off, else from the consent.
     */
    fun buildAdUrl(adsUrl: String): String = when {
        !isGoogleParametersEnabled -> adsUrl
        !isCmpEnabled -> adsUrl + ConsentConstants.GOOGLE_NON_PERSONALISED_ADS_DISABLED_QUERY
        consentBundle.containsKey(ConsentConstants.NPA) -> adsUrl + ConsentConstants.GOOGLE_NON_PERSONALISED_ADS_DISABLED_QUERY
        else -> adsUrl
    }

    /**
     * Opens the consent screen over the activity; userRequested tells it that the user asked for
     * it (from the privacy settings) rather than the app.
     */
    fun showCmp(activity: Activity, userRequested: Boolean) {
        CmpView(activity).init(userRequested)
    }
}
