/*
 * Wraps a SharedPreferences instance with typed getters and setters, plus named accessors for
 * three boolean flags that read as true while unset. Each write opens its own editor and calls
 * apply, so the new value can be read from memory at once while the disk write happens in the
 * background. The put methods without a suffix forward to the ones ending in 2, so both sets write
 * the same way.
 */
package app.lifecycle;

import android.content.SharedPreferences;

import app.shared.base.prefs.PreferenceProvider;

public class AppPreferences {

    private final SharedPreferences prefs;


    public AppPreferences(SharedPreferences prefs, PreferenceProvider provider) {
        this.prefs = prefs;
    }

    /**
     * With no stored value, the user counts as opted in.
     */
    public boolean getNotificationsOptIn() {
        return getBoolean("prefNotificationsOptIn", true);
    }

    /**
     * Any key can be read here, and b comes back when the key is absent; a value stored under the
     * key with another type makes SharedPreferences throw ClassCastException.
     */
    public boolean getBoolean(String prefNotificationsOptIn, boolean b) {
        return prefs.getBoolean(prefNotificationsOptIn, b);
    }

    public int getInt(String tag, int n) {
        return prefs.getInt(tag, n);
    }

    /**
     * An unset key yields an empty string rather than null; getStringWithDefault lets the caller
     * choose a different fallback.
     */
    public String getString(String blockedTag) {
        return prefs.getString(blockedTag, "");
    }

    public String getStringWithDefault(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getCrashlyticsOptIn() {
        return getBoolean("prefCrashlyticsOptIn", true);
    }

    public boolean getOnboarding() {
        return getBoolean("prefOnboarding", true);
    }

    public void putBoolean2(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt2(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putString2(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    public void putInt(String key, int value) {
        putInt2(key, value);
    }

    public void putString(String key, String value) {
        putString2(key, value);
    }

    /**
     * Removal goes through apply as well, so later reads miss the key at once while the disk write
     * completes in the background.
     */
    public void remove2(String key) {
        prefs.edit().remove(key).apply();
    }

    //==============================================================================================
    // Simple Setters
    //==============================================================================================

    public void setCrashlyticsOptIn(boolean value) {
        putBoolean2("prefCrashlyticsOptIn", value);
    }

    public void setNotificationsOptIn(boolean value) {
        putBoolean2("prefNotificationsOptIn", value);
    }

    public void setOnboarding(boolean value) {
        putBoolean2("prefOnboarding", value);
    }

}
