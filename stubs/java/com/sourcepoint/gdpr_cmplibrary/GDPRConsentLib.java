// Stand-in for the Sourcepoint GDPR CMP SDK's GDPRConsentLib (the SDK is not served). No server is
// asked: the consent message is a plain view listing the property's vendors with "Accept all" and
// "Reject all". run() shows it unless a consent is stored already (then it reports the stored one),
// showPm() always shows it (the privacy manager). The user's choice is stored where the SDK keeps
// it (IABTCF_TCString with a TCF v2 consent string, IABTCF_gdprApplies, and the SDK's own consent
// key, in the default preferences) and reported through onConsentUIFinished and onConsentReady,
// on the main thread as the SDK does. Without a network connection it reports
// NoInternetConnectionException.
package com.sourcepoint.gdpr_cmplibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class GDPRConsentLib {

    public interface OnConsentUIReadyCallback {
        void run(View v);
    }

    public interface OnConsentUIFinishedCallback {
        void run(View v);
    }

    public interface OnConsentReadyCallback {
        void run(GDPRUserConsent c);
    }

    public interface OnErrorCallback {
        void run(ConsentLibException v);
    }

    static final String USER_CONSENT_KEY = "sp.gdpr.userConsent";
    static final String IAB_CONSENT_STRING_KEY = "IABTCF_TCString";
    static final String IAB_GDPR_APPLIES_KEY = "IABTCF_gdprApplies";
    static final int CMP_SDK_ID = 6;
    static final int CMP_SDK_VERSION = 2;
    /** TCF purposes 1 to 10, all granted by "Accept all". */
    static final int PURPOSE_COUNT = 10;

    /** The vendors the stand-in's message lists: Sourcepoint vendor id, then the name shown. */
    static final String[][] VENDORS = {
            {"5f1aada6b8e05c306c0597d7", "Google Advertising Products"}};

    /** The last error reported, as the SDK keeps it. */
    public ConsentLibException error = null;

    /** The consent message (the SDK's ConsentWebView; here a plain view). */
    public View webView;

    private final ConsentLibBuilder builder;
    private final SharedPreferences preferences;
    private final Handler uiThread = new Handler(Looper.getMainLooper());

    public static ConsentLibBuilder newBuilder(Integer accountId, String property, Integer propertyId, String pmId, Context context) {
        return new ConsentLibBuilder(accountId, property, propertyId, pmId, context);
    }

    GDPRConsentLib(ConsentLibBuilder builder) {
        this.builder = builder;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(builder.context);
        this.webView = buildMessageView(builder.context);
    }

    /** Shows the consent message to a user without a stored consent, else reports the stored one. */
    public void run() {
        if (!isConnected()) {
            onErrorTask(new ConsentLibException.NoInternetConnectionException("consentLib.run()"));
            return;
        }
        GDPRUserConsent stored = storedConsent();
        if (stored != null) {
            uiThread.post(() -> builder.onConsentReady.run(stored));
        } else {
            showView();
        }
    }

    /** Shows the privacy manager, where the user changes an earlier choice. */
    public void showPm() {
        if (!isConnected()) {
            onErrorTask(new ConsentLibException.NoInternetConnectionException("consentLib.showPm()"));
            return;
        }
        showView();
    }

    private void showView() {
        if (webView.getParent() == null) {
            uiThread.post(() -> builder.onConsentUIReady.run(webView));
        }
    }

    private void onErrorTask(ConsentLibException e) {
        error = e;
        uiThread.post(() -> builder.onError.run(e));
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) builder.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private View buildMessageView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText("Privacy settings of " + builder.property);
        layout.addView(title);
        for (String[] vendor : VENDORS) {
            TextView name = new TextView(context);
            name.setText(vendor[1]);
            layout.addView(name);
        }
        Button accept = new Button(context);
        accept.setText("Accept all");
        accept.setOnClickListener(v -> onUserChoice(true));
        layout.addView(accept);
        Button reject = new Button(context);
        reject.setText("Reject all");
        reject.setOnClickListener(v -> onUserChoice(false));
        layout.addView(reject);
        return layout;
    }

    private void onUserChoice(boolean acceptAll) {
        ArrayList<String> vendors = new ArrayList<>();
        if (acceptAll) {
            for (String[] vendor : VENDORS) vendors.add(vendor[0]);
        }
        GDPRUserConsent consent = new GDPRUserConsent(vendors, encodeTcString(acceptAll, System.currentTimeMillis()));
        store(consent);
        uiThread.post(() -> builder.onConsentUIFinished.run(webView));
        uiThread.post(() -> builder.onConsentReady.run(consent));
    }

    private void store(GDPRUserConsent consent) {
        JSONObject json = new JSONObject();
        try {
            json.put("acceptedVendors", new JSONArray(consent.acceptedVendors));
            json.put("euconsent", consent.consentString);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences.edit()
                .putString(USER_CONSENT_KEY, json.toString())
                .putString(IAB_CONSENT_STRING_KEY, consent.consentString)
                .putInt(IAB_GDPR_APPLIES_KEY, 1)
                .commit();
    }

    private GDPRUserConsent storedConsent() {
        String stored = preferences.getString(USER_CONSENT_KEY, null);
        if (stored == null) return null;
        try {
            JSONObject json = new JSONObject(stored);
            JSONArray jVendors = json.getJSONArray("acceptedVendors");
            ArrayList<String> vendors = new ArrayList<>();
            for (int i = 0; i < jVendors.length(); i++) vendors.add(jVendors.getString(i));
            return new GDPRUserConsent(vendors, json.getString("euconsent"));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The TCF v2 core string of the choice: all ten purposes granted or none, no IAB vendor (the
     * listed vendors are Sourcepoint custom vendors), base64url without padding.
     */
    static String encodeTcString(boolean acceptAll, long nowMillis) {
        Bits bits = new Bits();
        long deciseconds = nowMillis / 100;
        bits.add(2, 6);                 // Version
        bits.add(deciseconds, 36);      // Created
        bits.add(deciseconds, 36);      // LastUpdated
        bits.add(CMP_SDK_ID, 12);       // CmpId
        bits.add(CMP_SDK_VERSION, 12);  // CmpVersion
        bits.add(1, 6);                 // ConsentScreen
        bits.add('E' - 'A', 6);         // ConsentLanguage "EN"
        bits.add('N' - 'A', 6);
        bits.add(1, 12);                // VendorListVersion
        bits.add(2, 6);                 // TcfPolicyVersion
        bits.add(1, 1);                 // IsServiceSpecific
        bits.add(0, 1);                 // UseNonStandardStacks
        bits.add(0, 12);                // SpecialFeatureOptIns
        for (int i = 0; i < 24; i++) bits.add(acceptAll && i < PURPOSE_COUNT ? 1 : 0, 1); // PurposesConsent
        bits.add(0, 24);                // PurposesLITransparency
        bits.add(0, 1);                 // PurposeOneTreatment
        bits.add(0, 6);                 // PublisherCC "AA"
        bits.add(0, 6);
        bits.add(0, 16);                // vendor consents: MaxVendorId 0
        bits.add(0, 1);                 //   IsRangeEncoding
        bits.add(0, 16);                // vendor legitimate interests: MaxVendorId 0
        bits.add(0, 1);                 //   IsRangeEncoding
        bits.add(0, 12);                // NumPubRestrictions
        return Base64.encodeToString(bits.toBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static final class Bits {
        private final StringBuilder bits = new StringBuilder();

        void add(long value, int width) {
            for (int i = width - 1; i >= 0; i--) bits.append(((value >> i) & 1) == 1 ? '1' : '0');
        }

        byte[] toBytes() {
            byte[] bytes = new byte[(bits.length() + 7) / 8];
            for (int i = 0; i < bits.length(); i++) {
                if (bits.charAt(i) == '1') bytes[i / 8] |= (byte) (0x80 >> (i % 8));
            }
            return bytes;
        }
    }
}
