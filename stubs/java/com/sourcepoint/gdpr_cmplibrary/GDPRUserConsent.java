// Stand-in for the Sourcepoint GDPR CMP SDK's GDPRUserConsent (the SDK is not served): the user's
// choice that onConsentReady hands over: the accepted vendor ids and the IAB TCF consent string.
package com.sourcepoint.gdpr_cmplibrary;

import java.util.ArrayList;

public class GDPRUserConsent {
    public ArrayList<String> acceptedVendors;
    public String consentString;

    GDPRUserConsent(ArrayList<String> acceptedVendors, String consentString) {
        this.acceptedVendors = acceptedVendors;
        this.consentString = consentString;
    }

    @Override
    public String toString() {
        return "GDPRUserConsent(acceptedVendors: " + acceptedVendors + ", euconsent: " + consentString + ")";
    }
}
