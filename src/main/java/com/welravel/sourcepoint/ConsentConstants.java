/*
 * Holds the preference keys, vendor id and ad-request strings shared by the consent code;
 * ConsentUtils reads the two IAB keys and the Google Ads vendor id from here.
 */
package com.welravel.sourcepoint;

import androidx.annotation.Keep;

@Keep
public final class ConsentConstants {

    public static final String IAB_CONSENT_STRING = "IABTCF_TCString";
    public static final String IAB_SUBJECT_TO_GDPR = "IABTCF_gdprApplies";
    public static final String ONE = "1";

    public static final String VENDOR_ID_GOOGLE_ADS = "5f1aada6b8e05c306c0597d7";
    public static final String SOURCEPOINT_COOKIE = "https://sourcepoint.mgr.consensu.org";

    public static final String GOOGLE_NON_PERSONALISED_ADS_DISABLED_QUERY = "&npa=1";
    public static final String NPA = "npa";


    private ConsentConstants() {
    }

}
