/*
 * Represents one video in the video list. It extends Video with DE territorial properties
 * (subscription package and video type) and with the competition and sport values that a carousel
 * item carries. An instance can be built from an Article, from a CarouselVideoItem or from a
 * Parcel. toCarouselItem and the CarouselVideoItem constructor map the same fields in opposite
 * directions. The competition is stored as a participant of type 12 and the sport as a category.
 * The getters for these four values return an empty string instead of null.
 */
package com.welravel.sportnews.feature.video_list.network.models;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.features.article.models.Category;
import com.welravel.features.article.models.SportType;
import com.welravel.sportnews.network.model.Participant;
import com.welravel.sportnews.network.model.video.DEProperties;
import com.welravel.sportnews.network.model.video.TerritorialProperties;
import com.welravel.sportnews.network.model.video.Video;
import com.welravel.sportnews.network.model.video.VideoMetadata;

import de.sky.sportnews.R;

import app.carousel.model.CarouselVideoItem;

import java.util.ArrayList;
import java.util.List;

public class DEVideo extends Video implements Parcelable, VideoMetadata {

    /**
     * Stays null when the Article carries no territorial properties; getSubscriptionPackage and
     * getVideoType check for that.
     */
    private DEProperties territorialProperties;

    public DEVideo(Article article) {
        super(article);
        if (article.getVideoTerritorialProperties() != null) {
            territorialProperties = article.getVideoTerritorialProperties().getDEProperties();
        }
    }

    @Override
    public boolean isPositionAbsolute() {
        return false;
    }

    @Override
    public boolean isContentAvailable() {
        return true;
    }

    public String getCompetition() {
        final List<Participant> participants = this.participants;
        // Returns the name of the first matching participant and ignores any later one of the same
        // type. With no match the result is an empty string.
        for (final Participant participant : participants) {
            // participant type 12 marks the competition
            if (participant.getTypeId() == 12) {
                return participant.getName();
            }
        }
        return "";
    }

    @Override
    public String getOriginatorId() {
        return originator.getId();
    }

    public String getSport() {
        // Both the sport and its description may be missing, and either case yields an empty
        // string.
        if (this.category.getSport() == null || this.category.getSport().getDescription() == null) {
            return "";
        }
        return this.category.getSport().getDescription();
    }

    public String getSubscriptionPackage() {
        String s = this.territorialProperties != null ? this.territorialProperties.getSubscriptionPackage() : null;
        return s == null ? "" : s;
    }

    @Override
    public String getUserInterfaceTitle() {
        String headline = super.getUserInterfaceTitle();
        // Html.fromHtml with a flags argument exists only from Android N onward, so older versions
        // use the single-argument form. Both decode the headline's markup, turning &amp; into &,
        // for example.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(headline, 0).toString();
        } else {
            return Html.fromHtml(headline).toString();
        }
    }

    public String getVideoType() {
        if (this.territorialProperties == null) {
            return "";
        }
        String s = this.territorialProperties.getVideoType();
        return s != null ? s : "";
    }


    @Override
    public CarouselVideoItem toCarouselItem() {
        // The field order must match the CarouselVideoItem constructor. The empty-string getters
        // keep missing territorial data, competition or sport out of the item as null.
        return new CarouselVideoItem(
                String.valueOf(new StringBuilder().append(this.videoId).toString()),
                getOriginatorId(),
                this.headline.getMobile(),
                this.duration,
                this.image,
                this.fileReference,
                getHandleId(),
                hasSensitiveData(),
                this.videoShareRef,
                this.videoImageTransitionName,
                getSubscriptionPackage(),
                getVideoType(),
                getCompetition(),
                getSport());
    }


    @Override
    public int getArticleListViewType(boolean isFixture) {
        return R.layout.row_item_video;
    }

    @Override
    public boolean shouldFillAllArticleListColumns(boolean landscape) {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The parent's fields are written first and this value last, so the Parcel constructor
        // must read them in that same order.
        dest.writeParcelable(this.territorialProperties, flags);
    }

    public DEVideo(CarouselVideoItem videoMetaData) {
        super(videoMetaData);
        // Rebuilds just enough structure for the getters: DE properties from the item, a single
        // participant of type 12 holding the competition, and a category whose sport description
        // is the item's sport. toCarouselItem therefore yields the same competition and sport
        // again.
        this.territorialProperties = new DEProperties(videoMetaData.getDeSubscriptionPackage(), videoMetaData.getDeVideoType());
        Participant participant = new Participant(0, videoMetaData.getCompetition(), 12, "");
        this.participants = new ArrayList<>();
        this.participants.add(participant);
        SportType articleSport = new SportType(0, videoMetaData.getSport());
        Category category = new Category(0, videoMetaData.getSport(), articleSport);
        this.category = category;
    }

    public DEVideo(Parcel in) {
        super(in);
        this.territorialProperties = in.readParcelable(TerritorialProperties.class.getClassLoader());
    }

    /**
     * Lets Android recreate instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<DEVideo> CREATOR = new Parcelable.Creator<DEVideo>() {
        @Override
        public DEVideo createFromParcel(Parcel source) {
            return new DEVideo(source);
        }

        @Override
        public DEVideo[] newArray(int size) {
            return new DEVideo[size];
        }
    };
}
