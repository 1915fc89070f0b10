/*
 * Holds the immutable settings for one video playback and moves them between Android components as
 * a Parcelable. Values arrive only through the constructor and are read through the fields or
 * getters. equals and hashCode cover every field, so instances work as map keys. writeToParcel and
 * VideoParamsCreator.createFromParcel walk the fields in the same fixed order, so any field that
 * is added or moved must change in both together, or later reads pick up the wrong bytes.
 */
package com.welravel.digitalcontent.brightcoveplayer.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.welravel.digitalcontent.brightcoveplayer.AdobeHeartbeatParams;
import com.welravel.digitalcontent.brightcoveplayer.ads.AdsParams;
import com.welravel.digitalcontent.brightcoveplayer.controls.ControlsParams;

import app.videotoken.model.VideoTokenParams;

import kotlin.jvm.internal.Intrinsics;

public final class VideoParams implements Parcelable {
    public final String accountId;
    public final String policyId;
    public final String domainUrl;
    public final ControlsParams customControlsParams;
    public final String videoReferenceId;
    public final String liveStreamUrl;
    public final PlaybackType playbackType;
    public final int controlsLayoutResId;
    public final VideoTokenParams videoTokenParams;
    /**
     * The only nested params object allowed to be null when parceled; an int presence flag guards
     * it in the parcel.
     */
    public final AdobeHeartbeatParams adobeHeartbeatParams;
    public final AdsParams adsParams;
    public final String originatorId;
    public final String originatorHandle;
    public final String playbackOrigin;

    public VideoParams(String accountId,
                       String policyId,
                       String domainUrl,
                       ControlsParams customControlsParams,
                       String videoReferenceId,
                       String liveStreamUrl, PlaybackType playbackType,
                       int controlsLayoutResId,
                       VideoTokenParams videoTokenParams,
                       AdobeHeartbeatParams adobeHeartbeatParams,
                       AdsParams adsParams,
                       String originatorId,
                       String originatorHandle,
                       String playbackOrigin) {
        this.accountId = accountId;
        this.policyId = policyId;
        this.domainUrl = domainUrl;
        this.customControlsParams = customControlsParams;
        this.videoReferenceId = videoReferenceId;
        this.liveStreamUrl = liveStreamUrl;
        this.playbackType = playbackType;
        this.controlsLayoutResId = controlsLayoutResId;
        this.videoTokenParams = videoTokenParams;
        this.adobeHeartbeatParams = adobeHeartbeatParams;
        this.adsParams = adsParams;
        this.originatorId = originatorId;
        this.originatorHandle = originatorHandle;
        this.playbackOrigin = playbackOrigin;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getPolicyId() {
        return this.policyId;
    }
    public final String getDomainUrl() {
        return this.domainUrl;
    }
    public final ControlsParams getCustomControlsParams() {
        return this.customControlsParams;
    }
    public final String getVideoReferenceId() {
        return this.videoReferenceId;
    }
    public final String getLiveStreamUrl() {
        return this.liveStreamUrl;
    }
    public final PlaybackType getPlaybackType() {
        return this.playbackType;
    }
    public final int getControlsLayoutResId() {
        return this.controlsLayoutResId;
    }
    public final VideoTokenParams getVideoTokenParams() {
        return this.videoTokenParams;
    }
    public final AdobeHeartbeatParams getAdobeHeartbeatParams() {
        return this.adobeHeartbeatParams;
    }
    public final AdsParams getAdsParams() {
        return this.adsParams;
    }

    public final String getOriginatorId() {
        return originatorId;
    }

    public final String getOriginatorHandle() {
        return originatorHandle;
    }

    public final String getPlaybackOrigin() {
        return playbackOrigin;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the argument must be a VideoParams, so
        // null is never equal, and every field must match. Intrinsics.areEqual treats two nulls as
        // equal and otherwise calls equals, so the nested params types compare by content only if
        // their own equals does.
        if (this != other) {
            if (other instanceof VideoParams) {
                VideoParams that = (VideoParams)other;
                if (Intrinsics.areEqual(this.accountId, that.accountId) && Intrinsics.areEqual(this.policyId, that.policyId) && Intrinsics.areEqual(this.domainUrl, that.domainUrl) && Intrinsics.areEqual(this.customControlsParams, that.customControlsParams) && Intrinsics.areEqual(this.videoReferenceId, that.videoReferenceId) && Intrinsics.areEqual(this.liveStreamUrl, that.liveStreamUrl) && Intrinsics.areEqual(this.playbackType, that.playbackType) && this.controlsLayoutResId == that.controlsLayoutResId && Intrinsics.areEqual(this.videoTokenParams, that.videoTokenParams) && Intrinsics.areEqual(this.adobeHeartbeatParams, that.adobeHeartbeatParams) && Intrinsics.areEqual(this.adsParams, that.adsParams) && Intrinsics.areEqual(this.originatorId, that.originatorId) && Intrinsics.areEqual(this.originatorHandle, that.originatorHandle) && Intrinsics.areEqual(this.playbackOrigin, that.playbackOrigin)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds each field's hash with multiplier 31; a null field adds 0, and int overflow simply
        // wraps. Example: with only controlsLayoutResId = 1 and every other field null, the 1
        // added at the playbackType step is multiplied by 31 six more times, giving 887503681. It
        // uses the same fields that equals compares, so equal objects get equal hashes.
        String value = this.accountId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.policyId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.domainUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        ControlsParams controls = this.customControlsParams;
        result = (result + (controls != null ? controls.hashCode() : 0)) * 31;
        value = this.videoReferenceId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.liveStreamUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        PlaybackType type = this.playbackType;
        result = (result + (type != null ? type.hashCode() : 0)) * 31 + this.controlsLayoutResId;
        VideoTokenParams tokenParams = this.videoTokenParams;
        result = result * 31 + (tokenParams != null ? tokenParams.hashCode() : 0);
        AdobeHeartbeatParams heartbeatParams = this.adobeHeartbeatParams;
        result = (result * 31 + (heartbeatParams != null ? heartbeatParams.hashCode() : 0)) * 31;
        AdsParams ads = this.adsParams;
        result = (result + (ads != null ? ads.hashCode() : 0)) * 31;
        value = this.originatorId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.originatorHandle;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.playbackOrigin;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VideoParams(accountId=" + this.accountId + ", policyId=" + this.policyId + ", domainUrl=" + this.domainUrl + ", customControlsParams=" + this.customControlsParams + ", videoReferenceId=" + this.videoReferenceId + ", liveStreamUrl=" + this.liveStreamUrl + ", playbackType=" + this.playbackType + ", controlsLayoutResId=" + this.controlsLayoutResId + ", videoTokenParams=" + this.videoTokenParams + ", adobeHeartbeatParams=" + this.adobeHeartbeatParams + ", adsParams=" + this.adsParams + ", originatorId=" + this.originatorId + ", originatorHandle=" + this.originatorHandle + ", playbackOrigin=" + this.playbackOrigin + ")";
    }

    /**
     * Rebuilds a VideoParams by reading values in exactly the order writeToParcel wrote them. Java
     * evaluates constructor arguments left to right, which is what makes the inline reads line up
     * with the parcel.
     */
    public static final class VideoParamsCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The playback type comes back through Enum.valueOf, which throws
            // IllegalArgumentException if the stored name matches no constant. The
            // AdobeHeartbeatParams body is read only when the preceding int is non-zero; otherwise
            // null is passed.
            VideoParams params = new VideoParams(in.readString(),
                    in.readString(),
                    in.readString(),
                    (ControlsParams)ControlsParams.CREATOR.createFromParcel(in),
                    in.readString(),
                    in.readString(),
                    Enum.valueOf(PlaybackType.class, in.readString()),
                    in.readInt(),
                    (VideoTokenParams)in.readParcelable(VideoParams.class.getClassLoader()),
                    in.readInt() != 0 ? (AdobeHeartbeatParams)AdobeHeartbeatParams.CREATOR.createFromParcel(in) : null,
                    (AdsParams)AdsParams.CREATOR.createFromParcel(in),
                    in.readString(),
                    in.readString(),
                    in.readString());
            return params;
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array so the framework gets a VideoParams[] rather than an Object[].
            return new VideoParams[size];
        }
    }

    /**
     * Android finds this static field by name when unparceling.
     */
    public static final Creator CREATOR = new VideoParamsCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.accountId);
        parcel.writeString(this.policyId);
        parcel.writeString(this.domainUrl);
        // Throws NullPointerException if customControlsParams is null. It is written without a
        // presence flag, so the reader always expects its body.
        this.customControlsParams.writeToParcel(parcel, 0);
        parcel.writeString(this.videoReferenceId);
        parcel.writeString(this.liveStreamUrl);
        // Stored by name, so the order of the constants does not matter but renaming one breaks
        // reading; a null playbackType throws here.
        parcel.writeString(this.playbackType.name());
        parcel.writeInt(this.controlsLayoutResId);
        // writeParcelable records the class name and handles null, which is why the reader uses
        // readParcelable with this class's loader.
        parcel.writeParcelable(this.videoTokenParams, flags);
        // Writes 1 and then the body, or only 0, matching the flag check in createFromParcel.
        if (this.adobeHeartbeatParams != null) {
            parcel.writeInt(1);
            this.adobeHeartbeatParams.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Like customControlsParams, adsParams has no presence flag and must be non-null here.
        this.adsParams.writeToParcel(parcel, 0);
        parcel.writeString(this.originatorId);
        parcel.writeString(this.originatorHandle);
        parcel.writeString(this.playbackOrigin);
    }

}
