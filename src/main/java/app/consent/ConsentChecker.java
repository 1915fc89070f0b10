/*
 * Compares the installed app's version code with integers kept in AppPreferences to decide whether
 * consent is current, and reads or writes those integers by key. A key that was never stored reads
 * as 0.
 */
package app.consent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.lifecycle.AppPreferences;

public class ConsentChecker {
    private final AppPreferences prefs;

    public ConsentChecker(AppPreferences appPreferences) {
        this.prefs = appPreferences;
    }

    private int getVersionCode(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
            packageInfo = null;
        }
        return packageInfo.versionCode;
    }

    public boolean hasConsent(Context context) {
        // Consent holds while the version code does not exceed the value stored under
        // "gdpr_cookie". With 12 stored, version 12 gives true and version 13 gives false; with
        // nothing stored the value reads as 0, so any positive version code gives false.
        return !isVersionAbove(context, "gdpr_cookie");
    }

    public boolean isKeyMissing(String key) {
        // A stored 0 and an absent key both count as missing, since 0 is also the default.
        return this.prefs.getInt(key, 0) == 0;
    }

    public boolean isVersionAbove(Context context, String key) {
        return getVersionCode(context) > this.prefs.getInt(key, 0);
    }

    public void storeInt(String key, int value) {
        this.prefs.putInt2(key, value);
    }
}
