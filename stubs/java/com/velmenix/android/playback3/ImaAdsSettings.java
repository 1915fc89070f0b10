// Stand-in for the bundled player SDK's IMA settings (com.velmenix.android): the locale the ads are
// asked for in.
package com.velmenix.android.playback3;

public class ImaAdsSettings {
    private final String localeCountryCode;

    private ImaAdsSettings(Builder builder) {
        this.localeCountryCode = builder.localeCountryCode;
    }

    public String getLocaleCountryCode() {
        return localeCountryCode;
    }

    public static class Builder {
        private String localeCountryCode;

        public Builder setLocaleCountryCode(String localeCountryCode) {
            this.localeCountryCode = localeCountryCode;
            return this;
        }

        public ImaAdsSettings build() {
            return new ImaAdsSettings(this);
        }
    }
}
