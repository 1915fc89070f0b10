/*
 * Immutable-style bundle of custom control settings that crosses component boundaries as a
 * Parcelable. writeToParcel and ControlsParamsCreator must agree on field order, including the
 * extra marker int for the nullable launchInFullscreen. ControlsParamsBuilder holds the same
 * fields in a mutable form. Its setters skip null inputs, and build() always produces a non-null
 * launchInFullscreen.
 */
package com.welravel.digitalcontent.brightcoveplayer.controls;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ControlsParams implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ControlsParamsCreator();

    public final String shareUrl;
    public final String videoTitle;
    /**
     * These three flags are not final, so unlike the other fields they can change after
     * construction.
     */
    public boolean isShareable;
    public boolean showLiveTag;
    public boolean isFromStory;
    public final boolean showFullscreenButton;
    /**
     * A boxed Boolean, so it can be null. Callers that unbox it need it to be non-null.
     */
    public final Boolean launchInFullscreen;

    public final Boolean getLaunchInFullscreen() {
        return this.launchInFullscreen;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final String getVideoTitle() {
        return this.videoTitle;
    }

    public final boolean isShareable() {
        return this.isShareable;
    }

    public final boolean getShowLiveTag() {
        return this.showLiveTag;
    }

    public final boolean isFromStory() {
        return this.isFromStory;
    }

    public final boolean getShowFullscreenButton() {
        return this.showFullscreenButton;
    }

    public ControlsParams(String shareUrl, String videoTitle, boolean isShareable, boolean showLiveTag, boolean isFromStory, boolean showFullscreenButton, Boolean launchInFullscreen) {
        this.shareUrl = shareUrl;
        this.videoTitle = videoTitle;
        this.isShareable = isShareable;
        this.showLiveTag = showLiveTag;
        this.isFromStory = isFromStory;
        this.showFullscreenButton = showFullscreenButton;
        this.launchInFullscreen = launchInFullscreen;
    }

    @SuppressWarnings("BooleanParameter")
    public ControlsParams() {
        // Empty strings, all flags false, and launchInFullscreen explicitly FALSE rather than
        // null.
        this("", "", false, false, false, false, Boolean.FALSE);
    }

    @SuppressWarnings("BooleanParameter")
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(shareUrl);
        parcel.writeString(videoTitle);
        parcel.writeInt(isShareable ? 1 : 0);
        parcel.writeInt(showLiveTag ? 1 : 0);
        parcel.writeInt(isFromStory ? 1 : 0);
        parcel.writeInt(showFullscreenButton ? 1 : 0);
        Boolean launchInFullscreen = this.launchInFullscreen;
        int value;
        // A null flag is written as a single 0, otherwise a 1 marker followed by the value
        if (launchInFullscreen != null) {
            // Marker 1 says a real value follows.
            parcel.writeInt(1);
            value = launchInFullscreen ? 1 : 0;
        } else {
            value = 0;
        }

        // Example: TRUE writes 1,1; FALSE writes 1,0; null writes only 0.
        parcel.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ControlsParamsCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order. The
            // sixth int read is the marker: when it is 0, no seventh int is read and
            // launchInFullscreen comes back null.
            return new ControlsParams(in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0,
                    in.readInt() != 0, in.readInt() != 0, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ControlsParams[size];
        }
    }

    /**
     * Mutable counterpart used to assemble ControlsParams step by step. It only has setters for
     * the URL, the title, shareable and the live tag; the other flags come from the constructor or
     * the public fields.
     */
    public static final class ControlsParamsBuilder {

        public String shareUrl;
        public String videoTitle;
        public boolean isShareable;
        public boolean showLiveTag;
        public boolean isFromStory;
        public boolean launchInFullscreen;
        public boolean showFullscreenButton;

        /**
         * A null argument is ignored and the previous value stays, which by default is "".
         */
        public final ControlsParamsBuilder setShareUrl(String shareUrl) {
            if (shareUrl != null) {
                this.shareUrl = shareUrl;
            }

            return this;
        }

        public final ControlsParamsBuilder setVideoTitle(String videoTitle) {
            if (videoTitle != null) {
                this.videoTitle = videoTitle;
            }

            return this;
        }

        /**
         * A null Boolean leaves the current flag unchanged, so callers can pass optional values
         * straight through.
         */
        public final ControlsParamsBuilder setShareable(Boolean isShareable) {
            if (isShareable != null) {
                boolean shareable = isShareable.booleanValue();
                this.isShareable = shareable;
            }

            return this;
        }

        public final ControlsParamsBuilder setShowLiveTag(Boolean showLiveTag) {
            if (showLiveTag != null) {
                boolean liveTag = showLiveTag.booleanValue();
                this.showLiveTag = liveTag;
            }

            return this;
        }

        /**
         * launchInFullscreen is a primitive here and is boxed into the Boolean, so a built
         * instance never has a null launchInFullscreen.
         */
        public final ControlsParams build() {
            return new ControlsParams(this.shareUrl, this.videoTitle, this.isShareable, this.showLiveTag, this.isFromStory, this.showFullscreenButton, this.launchInFullscreen);
        }

        @SuppressWarnings("BooleanParameter")
        public ControlsParamsBuilder(String shareUrl, String videoTitle, boolean isShareable, boolean showLiveTag, boolean isFromStory, boolean showFullscreenButton, boolean launchInFullscreen) {
            this.shareUrl = shareUrl;
            this.videoTitle = videoTitle;
            this.isShareable = isShareable;
            this.showLiveTag = showLiveTag;
            this.isFromStory = isFromStory;
            this.showFullscreenButton = showFullscreenButton;
            this.launchInFullscreen = launchInFullscreen;
        }

        @SuppressWarnings("BooleanParameter")
        public ControlsParamsBuilder() {
            this("", "", false, false, false, false, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ControlsParamsBuilder) {
                    ControlsParamsBuilder builder = (ControlsParamsBuilder) other;
                    // Strings are compared null-safely and all five flags must match. This is
                    // value equality over every builder field.
                    if (Objects.equals(this.shareUrl, builder.shareUrl) && Objects.equals(this.videoTitle, builder.videoTitle) && this.isShareable == builder.isShareable && this.showLiveTag == builder.showLiveTag && this.isFromStory == builder.isFromStory && this.showFullscreenButton == builder.showFullscreenButton && this.launchInFullscreen == builder.launchInFullscreen) {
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
            // Uses the usual 31-multiplier chain. Example: with null strings and only
            // launchInFullscreen true, every step stays 0 until the last, giving 1.
            int result = (this.shareUrl != null ? this.shareUrl.hashCode() : 0) * 31;
            result = (result + (this.videoTitle != null ? this.videoTitle.hashCode() : 0)) * 31;
            result = (result + (this.isShareable ? 1 : 0)) * 31;
            result = (result + (this.showLiveTag ? 1 : 0)) * 31;
            result = (result + (this.isFromStory ? 1 : 0)) * 31;
            result = (result + (this.showFullscreenButton ? 1 : 0)) * 31;
            return result + (this.launchInFullscreen ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Builder(shareUrl=" + this.shareUrl + ", videoTitle=" + this.videoTitle + ", isShareable=" + this.isShareable + ", showLiveTag=" + this.showLiveTag + ", isFromStory=" + this.isFromStory + ", showFullscreenButton=" + this.showFullscreenButton + ", launchInFullscreen=" + this.launchInFullscreen + ")";
        }
    }
}
