/*
 * Decides whether a stream can be played and builds its request URL. Setters fill in the format
 * lists and the prefer-native flag. isSupported then either reports that flag or checks whether
 * the active format list names hls or dash; useAltFormats picks the alternate list over the
 * default. buildUrl appends an oosm=1 query flag to a given URI.
 */
package com.velmenix.android.playback.format;

import android.net.Uri;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class StreamSelector {

    private String defaultFormats = "";

    private boolean useAltFormats = false;
    private String altFormats = "";
    private boolean preferNative = false;
    private String playerParams = "";
    private Set<String> supportedFormats = new HashSet<>();

    public StreamSelector() {
        Collections.addAll(supportedFormats,
                "hls", "dash");
    }

    private boolean getPreferNative() {
        return preferNative;
    }

    // true if any entry of the comma separated list is a supported format
    private boolean containsSupportedFormat(String formatsString) {
        if (formatsString == null || formatsString.isEmpty()) {
            return false;
        }

        // Splits on commas without trimming, so "dash,mp4" matches but " dash" with a leading
        // space does not; matching is also case sensitive.
        String[] formats = formatsString.split(",");

        for (String format : formats) {
            if (supportedFormats.contains(format)) {
                return true;
            }
        }

        return false;
    }

    private boolean matchesFormats() {
        if (useAltFormats) {
            return containsSupportedFormat(altFormats);
        } else {
            return containsSupportedFormat(defaultFormats);
        }
    }

    /**
     * Passing true ignores the format lists entirely and returns only the prefer-native setting.
     */
    public boolean isSupported(boolean pref_native) {
        if (pref_native) {
            return getPreferNative();
        } else {
            return matchesFormats();
        }
    }

    /**
     * Uses & if the URL already has a query and ? otherwise, so a/b?id=3 becomes a/b?id=3&oosm=1
     * and a/b becomes a/b?oosm=1.
     */
    public Uri buildUrl(Uri baseUrl) {
        String newUrl = baseUrl.toString();

        if (newUrl.contains("?")) {
            newUrl += "&";
        } else {
            newUrl += "?";
        }

        newUrl += "oosm=1";

        if (!(playerParams == null || playerParams.isEmpty())) {
            newUrl += "&player_params=" + playerParams;
            return Uri.parse(newUrl);
        }

        return Uri.parse(newUrl);
    }

    public void setPreferNative(String preferNative) {
        // Only the exact string "1" turns the flag on; a null argument throws
        // NullPointerException.
        this.preferNative = preferNative.equals("1");
    }

    public void setAltFormats(String altFormats) {
        this.altFormats = altFormats;
    }

    public void setUseAltFormats(boolean useAltFormats) {
        this.useAltFormats = useAltFormats;
    }

    public void setDefaultFormats(String defaultFormats) {
        this.defaultFormats = defaultFormats;
    }
}
