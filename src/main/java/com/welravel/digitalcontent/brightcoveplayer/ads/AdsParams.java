/*
 * Carries the ad rules URL and an ads on/off flag as an immutable Parcelable value, with value
 * equality over both fields. writeToParcel and AdsParamsCreator must keep the same field order:
 * the string first, then the flag as an int.
 */
package com.welravel.digitalcontent.brightcoveplayer.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class AdsParams implements Parcelable {

    /**
     * Android rebuilds instances from a parcel through this static CREATOR field.
     */
    public static final Parcelable.Creator CREATOR = new AdsParamsCreator();

    public final String adsRulesUrl;
    public final boolean areAdsEnabled;

    /**
     * Defaults to an empty URL with ads turned off.
     */
    public AdsParams() {
        this("", false);
    }

    public AdsParams(String adsRulesUrl, boolean areAdsEnabled) {
        this.adsRulesUrl = adsRulesUrl;
        this.areAdsEnabled = areAdsEnabled;
    }

    public final String getAdsRulesUrl() {
        return adsRulesUrl;
    }

    public final boolean getAreAdsEnabled() {
        return areAdsEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdsParams) {
                AdsParams params = (AdsParams) other;
                // Objects.equals lets two null URLs compare equal.
                if (Objects.equals(adsRulesUrl, params.adsRulesUrl) && areAdsEnabled == params.areAdsEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null URL gives 0 * 31 = 0, and adding the enabled flag gives a final hash of
        // 1.
        int result = (adsRulesUrl != null ? adsRulesUrl.hashCode() : 0) * 31;
        return result + (areAdsEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AdsParams(adsRulesUrl=" + adsRulesUrl + ", areAdsEnabled=" + areAdsEnabled + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(adsRulesUrl);
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0.
        parcel.writeInt(areAdsEnabled ? 1 : 0);
    }

    public static final class AdsParamsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Reads in the order writeToParcel wrote; any nonzero int counts as enabled.
            return new AdsParams(in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AdsParams[size];
        }
    }
}
