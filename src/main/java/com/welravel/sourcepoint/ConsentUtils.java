package com.welravel.sourcepoint;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import l.d0.g_2;
import l.t.e0;
import l.t.j_2;
import l.y.d.l_2;

@Keep
public class ConsentUtils {

    public static final Companion Companion = new Companion(null);

    /**
     * Default passed to getInt for the GDPR key. It is mapped to null, so it must not be a value
     * the key can really hold.
     */
    public static final int ABSENT_SUBJECT_TO_GDPR_VALUE = -1;


    /**
     * Returns null when no consent string has been stored.
     */
    public String getConsentString(SharedPreferences sharedPreferences) {
        l_2.f(sharedPreferences, "sharedPreferences");
        return sharedPreferences.getString(ConsentConstants.IAB_CONSENT_STRING, null);
    }

    public final Set<String> getConsentedVendors(SharedPreferences sharedPreferences) {
        l_2.f(sharedPreferences, "sharedPreferences");
        // This key must match the one saveConsentVendors writes, or consents saved there are never
        // read back.
        return sharedPreferences.getStringSet("_sp__custom_consents", e0.b());
    }

    public String getSubjectToGDPR(SharedPreferences sharedPreferences) {
        l_2.f(sharedPreferences, "sharedPreferences");
        // Read with getInt, so the value must be stored as an int. A value of another type under
        // this key makes getInt throw ClassCastException.
        int consent = sharedPreferences.getInt(ConsentConstants.IAB_SUBJECT_TO_GDPR, ABSENT_SUBJECT_TO_GDPR_VALUE);

        // Example: stored 1 gives "1", stored 0 gives "0", and no stored value gives null.
        return (consent == ABSENT_SUBJECT_TO_GDPR_VALUE) ? null : String.valueOf(consent);
    }

    /**
     * True when at least one stored entry passes the g_2.F test against vendorId. An empty stored
     * set gives false.
     */
    public boolean hasConsented(SharedPreferences sharedPreferences, String vendorId) {
        l_2.f(sharedPreferences, "sharedPreferences");
        l_2.f(vendorId, "vendorId");
        Iterable<String> consented = getConsentedVendors(sharedPreferences);
        String result = null;
        if (consented != null) {
            Iterator<String> iterator = consented.iterator();
            while (iterator.hasNext()) {
                String cur = iterator.next();
                if (g_2.F(cur, vendorId, false, 2, null)) {
                    result = cur;
                    break;
                }
            }
        }
        return result != null;
    }



    /**
     * Personalised ads count as on only when the ads vendor id is among the consented vendors.
     */
    public boolean hasPersonalisedAds(SharedPreferences sharedPreferences) {
        l_2.f(sharedPreferences, "sharedPreferences");
        String message = "hasConsentedGoogle: " + hasConsented(sharedPreferences, ConsentConstants.VENDOR_ID_GOOGLE_ADS);
        return hasConsented(sharedPreferences, ConsentConstants.VENDOR_ID_GOOGLE_ADS);
    }

    @SuppressLint("ApplySharedPref")
    public final void saveConsentVendors(SharedPreferences sharedPreferences, ArrayList<String> consentString) {
        l_2.f(sharedPreferences, "sharedPreferences");
        l_2.f(consentString, "consentString");
        String message = "saveConsentVendors: " + consentString;

        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putStringSet("_sp__custom_consents", j_2.c0(consentString));
        prefEditor.commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(l.y.d.g_2 marker) {
            this();
        }
    }
}
