/*
 * Builds ad consent inputs from SharedPreferences. getNpaConsentString reflects only the bundle
 * from the last getGoogleAdConsentBundle call.
 */
package com.welravel.sourcepoint

import android.content.SharedPreferences
import android.os.Bundle
import androidx.annotation.Keep
import com.welravel.sourcepoint.models.SubjectToGdpr

@Keep
class GoogleAdsConsent(private val consentUtils: ConsentUtils) {
    private var outBundle: Bundle = Bundle()

    fun getCustomTargetingParams(sharedPreferences: SharedPreferences): SubjectToGdpr {
        val subjectToGdpr = consentUtils.getSubjectToGDPR(sharedPreferences)
        val gdprConsentString = consentUtils.getConsentString(sharedPreferences)

        return SubjectToGdpr(subjectToGdpr, gdprConsentString)
    }

    fun getGoogleAdConsentBundle(
        sharedPreferences: SharedPreferences,
        outBundle: Bundle = Bundle(),
        snowPlowEnabled: Boolean
    ): Bundle {
        // npa is set to 1 when personalised ads are disallowed or when snowPlowEnabled is true,
        // even if consent was given.
        if (consentUtils.hasPersonalisedAds(sharedPreferences).not() || snowPlowEnabled) {
            outBundle.putString("npa", "1")
        }

        this.outBundle = outBundle

        return outBundle
    }

    fun getNpaConsentString(): String {
        // Before any bundle call the stored bundle is empty, so this returns an empty suffix.
        return if (outBundle.getString("npa") != null) "&npa=1" else ""
    }
}
