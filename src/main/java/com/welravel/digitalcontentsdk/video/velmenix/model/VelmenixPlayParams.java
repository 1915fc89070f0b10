/*
 * Holds the settings for one player session: provider, domain and embed codes, switches for ads,
 * full screen and content protection, credentials, locale and an ad-tag map. It moves these across
 * Android Parcels. Callers normally build instances through the nested Builder, which writes the
 * private fields directly. writeToParcel and the Parcel constructor must visit the fields in the
 * same order, with a presence byte ahead of each nullable string and ahead of the map. CREATOR is
 * the hook the platform uses to rebuild an instance from that stream.
 */
package com.welravel.digitalcontentsdk.video.velmenix.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public class VelmenixPlayParams implements Parcelable {
    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<VelmenixPlayParams> CREATOR = new Creator<VelmenixPlayParams>() {
        @Override
        public VelmenixPlayParams createFromParcel(Parcel in) {
            return new VelmenixPlayParams(in);
        }

        @Override
        public VelmenixPlayParams[] newArray(int size) {
            return new VelmenixPlayParams[size];
        }
    };
    private String embedCode;
    private String providerCode;
    private String domain;
    private HashMap<String, String> adTagParameters;
    private boolean adEnabled;
    private boolean contentProtected;
    private boolean fullScreenEnabled;
    private boolean fullScreenButtonVisible;
    private String apiKey;
    private String secret;
    private String adOverrideUrl;
    private String localeCountryCode;
    /**
     * Defaults to true for objects made with the no-argument constructor or a fresh Builder; a
     * parceled copy takes the byte that was written instead.
     */
    private boolean handlePlayerErrors = true;

    public VelmenixPlayParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, four booleans, three
     * strings, one boolean, one string, then the map. Moving or adding a field on one side without
     * the other shifts every later read.
     */
    public VelmenixPlayParams(Parcel in) {
        embedCode = readString(in);
        providerCode = readString(in);
        domain = readString(in);
        // A boolean is one byte, and any nonzero value reads as true.
        adEnabled = in.readByte() != 0;
        contentProtected = in.readByte() != 0;
        fullScreenEnabled = in.readByte() != 0;
        fullScreenButtonVisible = in.readByte() != 0;
        apiKey = readString(in);
        secret = readString(in);
        adOverrideUrl = readString(in);
        handlePlayerErrors = in.readByte() != 0;
        localeCountryCode = readString(in);
        // When the presence byte is 0 the map stays null, so an absent map comes back as null. An
        // empty map was written with byte 1 and comes back empty.
        if (in.readByte() == 1) {
            adTagParameters = new HashMap<>();
            in.readMap(adTagParameters, String.class.getClassLoader());
        }
    }

    // Each string is preceded by a flag byte telling whether it is present.
    private String readString(Parcel in) {
        // Only the value 1 means present; a 0 byte consumes nothing more, so the next field starts
        // right after it.
        if (in.readByte() == 1) {
            return in.readString();
        }
        return null;
    }

    /**
     * Counterpart of readString: null becomes the single byte 0, while "abc" becomes byte 1
     * followed by the string.
     */
    private void writeString(Parcel dest, String value) {
        dest.writeByte(value == null ? (byte) 0 : (byte) 1);
        if (value != null) {
            dest.writeString(value);
        }
    }

    public String getAdOverrideUrl() {
        return adOverrideUrl;
    }

    /**
     * Returns the stored map itself, so a caller that changes it changes these params.
     */
    public HashMap<String, String> getAdTagParameters() {
        return adTagParameters;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getDomain() {
        return domain;
    }

    public String getEmbedCode() {
        return embedCode;
    }

    public String getLocaleCountryCode() {
        return localeCountryCode;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getSecret() {
        return secret;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isContentProtected() {
        return contentProtected;
    }

    public boolean isFullScreenButtonVisible() {
        return fullScreenButtonVisible;
    }

    public boolean isFullScreenEnabled() {
        return fullScreenEnabled;
    }

    public boolean isHandlePlayerErrors() {
        return handlePlayerErrors;
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeString(dest, embedCode);
        writeString(dest, providerCode);
        writeString(dest, domain);
        dest.writeByte((byte) (adEnabled ? 1 : 0));
        dest.writeByte((byte) (contentProtected ? 1 : 0));
        dest.writeByte((byte) (fullScreenEnabled ? 1 : 0));
        dest.writeByte((byte) (fullScreenButtonVisible ? 1 : 0));
        writeString(dest, apiKey);
        writeString(dest, secret);
        writeString(dest, adOverrideUrl);
        dest.writeByte((byte) (handlePlayerErrors ? 1 : 0));
        writeString(dest, localeCountryCode);
        // Presence byte for the map, matched by the check in the Parcel constructor.
        dest.writeByte(adTagParameters == null ? (byte) 0 : (byte) 1);
        if (adTagParameters != null) {
            dest.writeMap(adTagParameters);
        }
    }

    /**
     * Fills one VelmenixPlayParams that is created up front; each setter returns the Builder so
     * calls can be chained.
     */
    @Keep
    public static class Builder {
        private VelmenixPlayParams params = new VelmenixPlayParams();

        /**
         * Copies field values from the given params into the Builder's own fresh object, so
         * setters here leave the source unchanged. A null argument throws NullPointerException on
         * the first field read.
         */
        public Builder(final VelmenixPlayParams params) {
            this.params.providerCode = params.providerCode;
            this.params.domain = params.domain;
            this.params.embedCode = params.embedCode;
            this.params.adEnabled = params.adEnabled;
            this.params.contentProtected = params.contentProtected;
            this.params.fullScreenEnabled = params.fullScreenEnabled;
            this.params.fullScreenButtonVisible = params.fullScreenButtonVisible;
            this.params.apiKey = params.apiKey;
            this.params.secret = params.secret;
            this.params.adOverrideUrl = params.adOverrideUrl;
            this.params.localeCountryCode = params.localeCountryCode;
            this.params.handlePlayerErrors = params.handlePlayerErrors;

        }

        /**
         * Leaves embedCode null; it can be supplied later through setEmbedCode.
         */
        public Builder(String providerCode, String domain) {
            params.providerCode = providerCode;
            params.domain = domain;
        }

        public Builder(String providerCode, String domain, String embedCode) {
            params.providerCode = providerCode;
            params.domain = domain;
            params.embedCode = embedCode;
        }

        /**
         * Returns the Builder's own instance, not a copy, so later setter calls on the same
         * Builder also change the object already returned.
         */
        public VelmenixPlayParams build() {
            return params;
        }

        /**
         * Sets the protection flag and both credentials in one step, storing the credentials as
         * given, even if null.
         */
        public Builder enableContentProtection(String apiKey, String secret) {
            params.contentProtected = true;
            params.apiKey = apiKey;
            params.secret = secret;
            return this;
        }

        /**
         * Changes only the flag; any adOverrideUrl already set is kept.
         */
        public Builder setAdEnabled(boolean adEnabled) {
            params.adEnabled = adEnabled;
            return this;
        }

        /**
         * Sets the flag and the override URL together; passing null clears a URL that was set
         * before.
         */
        public Builder setAdEnabled(boolean adEnabled, String adOverrideUrl) {
            params.adEnabled = adEnabled;
            params.adOverrideUrl = adOverrideUrl;
            return this;
        }

        /**
         * Stores the given map by reference, so later changes to it show up in the built params.
         */
        public Builder setAdTagPlayParameters(HashMap<String, String> adTagParameters) {
            params.adTagParameters = adTagParameters;
            return this;
        }

        public Builder setEmbedCode(String embedCode) {
            params.embedCode = embedCode;
            return this;
        }

        public Builder setFullScreenButtonVisible(boolean fullScreenButtonVisible) {
            params.fullScreenButtonVisible = fullScreenButtonVisible;
            return this;
        }

        public Builder setFullScreenEnabled(boolean fullScreenEnabled) {
            params.fullScreenEnabled = fullScreenEnabled;
            return this;
        }

        public Builder setHandlePlayerErrors(boolean handlePlayerErrors) {
            params.handlePlayerErrors = handlePlayerErrors;
            return this;
        }

        /**
         * The code is stored as given, with no format check.
         */
        public Builder setPlayerLocale(String localeCountryCode) {
            params.localeCountryCode = localeCountryCode;
            return this;
        }
    }
}
