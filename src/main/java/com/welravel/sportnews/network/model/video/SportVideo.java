/*
 * Extends the base video with sport, competition and video type strings, which travel through
 * parcels after the parent's fields. The full constructor passes an empty share reference to the
 * parent. Equality first requires the parent's fields to match and then compares the three added
 * strings in a null-safe way.
 */
package com.welravel.sportnews.network.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.welravel.sportnews.network.model.Headline;

import java.util.Objects;

public class SportVideo extends Video {
    private String sport;
    private String competition;
    private String videoType;

    public SportVideo(int id, Headline headline, String snippet, String image, String fileReference,
                      Originator originator, String sport, String competition, String videoType,
                      boolean isSensitive) {
        // The share reference argument is always an empty string for sport videos built with this
        // constructor.
        super(id, headline, snippet, image, fileReference, originator, "", isSensitive);
        this.sport = sport;
        this.competition = competition;
        this.videoType = videoType;
    }

    public String getCompetition() {
        return competition;
    }

    public String getSport() {
        return sport;
    }

    public String getVideoType() {
        return videoType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent equality runs first, so two sport videos with the same sport but different
        // headlines are not equal.
        if (!super.equals(o)) return false;

        SportVideo sportVideo = (SportVideo) o;

        if (!Objects.equals(sport, sportVideo.sport)) {
            return false;
        }
        if (!Objects.equals(competition, sportVideo.competition)) {
            return false;
        }
        return Objects.equals(videoType, sportVideo.videoType);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Only sport and competition feed the hash and videoType is left out. Equal objects still
        // get equal hashes, because equals checks more fields than the hash uses.
        result = 31 * result + (sport != null ? sport.hashCode() : 0);
        result = 31 * result + (competition != null ? competition.hashCode() : 0);
        return result;
    }

    /**
     * With this minimal constructor, sport, competition and videoType stay null.
     */
    public SportVideo(String fileReference, String originatorId) {
        super(fileReference, originatorId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(sport);
        dest.writeString(competition);
        dest.writeString(videoType);
    }

    /**
     * Must read in the exact order writeToParcel wrote: the parent's fields through super(in),
     * then sport, competition and videoType.
     */
    protected SportVideo(Parcel in) {
        super(in);
        this.sport = in.readString();
        this.competition = in.readString();
        this.videoType = in.readString();
    }

    public static final Parcelable.Creator<SportVideo> CREATOR = new Parcelable.Creator<SportVideo>() {
        public SportVideo createFromParcel(Parcel source) {
            return new SportVideo(source);
        }

        public SportVideo[] newArray(int size) {
            return new SportVideo[size];
        }
    };
}
