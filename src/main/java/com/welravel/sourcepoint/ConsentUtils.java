/*
 * Reads and writes consent data kept in SharedPreferences: the IAB consent string, whether GDPR
 * applies, and a set of consented vendor entries under a custom-consent key. hasConsented scans
 * that set for a vendor id, and hasPersonalisedAds applies it to the Google Ads vendor id.
 * saveConsentVendors replaces the set that getConsentedVendors reads back.
 */
package com.welravel.sourcepoint;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Keep
public class ConsentUtils {

    public static final Companion Companion = new Companion(null);

    /**
     * This is the default passed to getInt, so a missing key can be told apart from a stored
     * value; a stored -1 is also treated as absent.
     */
    public static final int ABSENT_SUBJECT_TO_GDPR_VALUE = -1;


    public String getConsentString(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // Returns null when no consent string has been stored.
        return sharedPreferences.getString(ConsentConstants.IAB_CONSENT_STRING, null);
    }

    public final Set<String> getConsentedVendors(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // When the key is missing, the empty-set default is returned, so nothing saved yet reads
        // as no consented vendors.
        return sharedPreferences.getStringSet("_sp__custom_consents", SetsKt.emptySet());
    }

    public String getSubjectToGDPR(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        int consent = sharedPreferences.getInt(ConsentConstants.IAB_SUBJECT_TO_GDPR, ABSENT_SUBJECT_TO_GDPR_VALUE);

        // Example: a stored 1 gives "1", a stored 0 gives "0", and a missing key gives null.
        return (consent == ABSENT_SUBJECT_TO_GDPR_VALUE) ? null : String.valueOf(consent);
    }

    /**
     * True when at least one stored entry contains vendorId. An empty stored
     * set gives false.
     */
    public boolean hasConsented(SharedPreferences sharedPreferences, String vendorId) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Iterable<String> consented = getConsentedVendors(sharedPreferences);
        String result = null;
        if (consented != null) {
            Iterator<String> iterator = consented.iterator();
            while (iterator.hasNext()) {
                String cur = iterator.next();
                // This is a case-sensitive substring match, so an entry that merely contains
                // vendorId counts. The first match ends the scan.
                if (StringsKt.contains(cur, vendorId, false)) {
                    result = cur;
                    break;
                }
            }
        }
        return result != null;
    }



    public boolean hasPersonalisedAds(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        String message = "hasConsentedGoogle: " + hasConsented(sharedPreferences, ConsentConstants.VENDOR_ID_GOOGLE_ADS);
        // True only when the Google Ads vendor id appears inside one of the stored entries.
        return hasConsented(sharedPreferences, ConsentConstants.VENDOR_ID_GOOGLE_ADS);
    }

    @SuppressLint("ApplySharedPref")
    public final void saveConsentVendors(SharedPreferences sharedPreferences, ArrayList<String> consentString) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(consentString, "consentString");
        String message = "saveConsentVendors: " + consentString;

        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        // Duplicates in the list collapse to one entry, and the previous set is replaced rather
        // than merged.
        prefEditor.putStringSet("_sp__custom_consents", CollectionsKt.toSet(consentString));
        // commit writes to storage before returning, unlike apply, which is why the lint warning
        // is suppressed above.
        prefEditor.commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
