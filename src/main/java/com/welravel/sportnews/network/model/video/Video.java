/*
 * Represents a playable video with headline, image, file reference, originator and display flags,
 * and converts between several shapes. It can be built from an article, a carousel item, a parcel
 * or plain values, and it can produce a carousel item or a playback item. As a list entry it
 * always asks for the video row layout, a non-absolute position and available content. The display
 * flags are mutable and take part in equality, but they are not carried through parcels. The
 * originator must be non-null, because the handle and originator id lookups, equals and hashCode
 * all dereference it.
 */
package com.welravel.sportnews.network.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.network.models.ArticleHeadline;
import com.welravel.features.article.models.Category;
import com.welravel.sportnews.network.model.Headline;
import com.welravel.sportnews.network.model.Participant;

import de.sky.sportnews.R;

import app.carousel.model.CarouselVideoItem;
import app.video.playback.VideoPlayMode;
import app.video.playback.VideoPlayOrigin;
import app.video.playback.VideoPlaybackItem;

import java.util.List;
import java.util.Objects;

public class Video extends ConfigIndexItem implements Parcelable, VideoMetadata {
    protected final String fileReference;
    protected final int videoId;
    protected final Originator originator;
    protected Headline headline;
    protected String snippet;
    /**
     * Defaults to empty; the article, carousel and parcel constructors replace it with the source
     * value.
     */
    protected String duration = "";
    protected String image;
    /**
     * Created lazily by getVideoImageTransitionName and then reused, so one instance keeps one
     * transition name.
     */
    protected String videoImageTransitionName;
    /**
     * Defaults to true and is not parceled, so a parceled copy always has ad play set.
     */
    protected boolean playAdSet = true;
    protected boolean overlayHidden = false;
    protected List<Participant> participants;
    protected Category category;
    protected boolean hideVideoImageSet = false;
    protected String videoShareRef;
    protected boolean isSensitive = false;
    /**
     * Kept separate from videoId: the values-based constructor sets videoId to -1 while keeping
     * this id.
     */
    final protected int id;

    /**
     * Leaves headline, snippet and image null and fileReference empty. The Boolean is unboxed, so
     * passing null throws a NullPointerException.
     */
    public Video(int id, int videoId, Originator originator, Boolean hasSensitiveData) {
        this.id = id;
        this.fileReference = "";
        this.videoId = videoId;
        this.originator = originator;
        this.isSensitive = hasSensitiveData;
    }

    public Video(int id, Headline headline, String snippet, String image, String fileReference,
                 Originator originator, String shareRef, Boolean hasSensitiveData) {
        this.id = id;
        this.headline = headline;
        this.snippet = snippet;
        this.image = image;
        this.fileReference = fileReference;
        this.originator = originator;
        this.duration = "";
        // videoId is -1 here, which toCarouselItem and toVideoPlaybackItem turn into the string
        // "-1".
        this.videoId = -1;
        this.videoShareRef = shareRef;
        this.isSensitive = hasSensitiveData;
    }

    public Video(Article article) {
        this.id = article.getId();
        ArticleHeadline articleHeadline = article.getHeadline();
        // The article's mobile headline is passed twice, alongside the full one.
        this.headline = new Headline(articleHeadline.getFull(), articleHeadline.getMobile(), articleHeadline.getMobile());
        this.snippet = article.getSnippet();
        // The image URL is built by prefixing the article's image path with a fixed media host.
        this.image = "https://media.example" + article.getImageUrl();
        this.fileReference = article.getVideoFileReference();
        this.originator = new Originator(article.getOriginatorID(), "", article.getHandleId());
        this.duration = article.getDuration();
        participants = article.getParticipants();
        category = article.getCategory();
        videoId = article.getVideoId();
        videoShareRef = article.getShareURL();
        this.isSensitive = article.hasSensitiveData();
    }

    public Category getCategory() {
        return category;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getFileReference() {
        return fileReference;
    }

    @Override
    public String getHandleId() {
        return getOriginator().getHandle();
    }

    public Headline getHeadline() {
        return headline;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getImage() {
        return image;
    }

    public Originator getOriginator() {
        return originator;
    }

    @Override
    public String getOriginatorId() {
        return getOriginator().getId();
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    public String getSnippet() {
        return snippet;
    }

    /**
     * Picks the first non-null headline text in the order mobile, short, full. For example, a
     * headline with null mobile and short "Goal!" gives "Goal!", and no headline at all gives an
     * empty string.
     */
    @Override
    public String getUserInterfaceTitle() {
        if (headline == null) {
            return "";
        } else if (headline.getMobile() != null) {
            return headline.getMobile();
        } else if (headline.getShort() != null) {
            return headline.getShort();
        } else if (headline.getFull() != null) {
            return headline.getFull();
        } else {
            return "";
        }
    }

    @Override
    public int getVideoId() {
        return videoId;
    }

    @Override
    public String getVideoImageTransitionName() {
        if (videoImageTransitionName == null) {
            // Writes the bit pattern of a random double in hex to get an arbitrary name; for
            // example 0.5 would give "3fe0000000000000".
            videoImageTransitionName = Long.toHexString(Double.doubleToLongBits(Math.random()));
        }
        return videoImageTransitionName;
    }

    public String getVideoShareRef() {
        return videoShareRef;
    }

    @Override
    public Boolean hasSensitiveData() {
        return isSensitive;
    }

    public boolean isHideVideoImageSet() {
        return hideVideoImageSet;
    }

    public boolean isOverlayHidden() {
        return overlayHidden;
    }

    public boolean isPlayAdSet() {
        return playAdSet;
    }

    public void setHideVideoImage(boolean hideVideoImage) {
        hideVideoImageSet = hideVideoImage;
    }

    public void setOverlayHidden(boolean overlayHidden) {
        this.overlayHidden = overlayHidden;
    }

    public void setPlayAdSet(boolean playAdSet) {
        this.playAdSet = playAdSet;
    }

    /**
     * Compares the display flags, ids, texts, image, duration, file reference and originator.
     * Share reference, sensitivity, participants and category do not affect equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Video video = (Video) o;

        if (playAdSet != video.playAdSet) return false;
        if (overlayHidden != video.overlayHidden) return false;
        if (hideVideoImageSet != video.hideVideoImageSet) return false;
        if (id != video.id) return false;
        if (!Objects.equals(headline, video.headline)) {
            return false;
        }
        if (!Objects.equals(snippet, video.snippet)) {
            return false;
        }
        if (!Objects.equals(image, video.image)) {
            return false;
        }
        if (!Objects.equals(duration, video.duration)) {
            return false;
        }
        if (!Objects.equals(fileReference, video.fileReference)) {
            return false;
        }
        if (videoId != video.videoId) {
            return false;
        }
        return originator.equals(video.originator);

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals checks, using the usual 31 multiplier and 0 for
        // null texts, so equal videos hash equally.
        int result = id;
        result = 31 * result + (headline != null ? headline.hashCode() : 0);
        result = 31 * result + (snippet != null ? snippet.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (fileReference != null ? fileReference.hashCode() : 0);
        result = 31 * result + videoId;
        result = 31 * result + originator.hashCode();
        result = 31 * result + (playAdSet ? 1 : 0);
        result = 31 * result + (overlayHidden ? 1 : 0);
        result = 31 * result + (hideVideoImageSet ? 1 : 0);
        return result;
    }

    /**
     * Passes the transition name field directly, so it is null unless getVideoImageTransitionName
     * ran earlier. A missing headline gives an empty title, and the last four item values are
     * null.
     */
    public CarouselVideoItem toCarouselItem() {
        String shareUrl = getVideoShareRef();
        return new CarouselVideoItem(
                String.valueOf(getVideoId()),
                getOriginatorId(),
                headline != null ? headline.getMobile() : "",
                getDuration(),
                getImage(),
                getFileReference(),
                getHandleId(),
                isSensitive,
                shareUrl,
                videoImageTransitionName,
                null,
                null,
                null,
                null);
    }

    @Override
    public int getArticleListViewType(boolean isPortrait) {
        // Every video uses the same row layout, whatever the orientation.
        return R.layout.row_item_video;
    }

    /**
     * @return true if the position is absolute, false if not
     */
    @Override
    public boolean isPositionAbsolute() {
        return false;
    }

    @Override
    public boolean isContentAvailable() {
        return true;
    }

    @Override
    public boolean shouldFillAllArticleListColumns(boolean isPortrait) {
        return false;
    }

    /**
     * Category name and sport description are looked up only when a category is set, which only
     * the article constructor does; otherwise both stay null.
     */
    public VideoPlaybackItem toVideoPlaybackItem(VideoPlayMode videoPlayMode, VideoPlayOrigin videoPlayOrigin) {
        String category = null;
        String sport = null;
        if (this.category != null) {
            category = this.category.getName();
            sport = this.category.getSport().getDescription();
        }
        // The video id goes out as a string, so 1234 becomes "1234".
        return new VideoPlaybackItem(
                String.valueOf(videoId),
                fileReference,
                videoShareRef,
                headline != null ? headline.getMobile() : "",
                getHandleId(),
                getOriginatorId(),
                "",
                false,
                hasSensitiveData(),
                "",
                category,
                sport,
                videoPlayMode,
                videoPlayOrigin);
    }

    /**
     * The Parcel constructor reads these fields in this order. Flags, participants and category
     * are not written, so a copy gets the field defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeParcelable(this.headline, flags);
        dest.writeString(this.snippet);
        dest.writeString(this.image);
        dest.writeInt(this.videoId);
        dest.writeString(this.fileReference);
        dest.writeParcelable(this.originator, flags);
        dest.writeString(this.duration);
        dest.writeString(this.videoShareRef);
        dest.writeByte((byte) (this.isSensitive ? 1 : 0));
    }

    /**
     * Builds a video from just a file reference and an originator id: id and videoId are -1,
     * duration is empty, and headline, snippet and image stay null.
     */
    public Video(String fileReference, String originatorId) {
        this.id = -1;
        this.fileReference = fileReference;
        this.originator = new Originator(originatorId, "", "");
        this.duration = "";
        this.videoId = -1;
        this.isSensitive = false;
    }

    /**
     * Fields not read here keep their declared defaults: playAdSet is true and the overlay and
     * hide-image flags are false.
     */
    protected Video(Parcel in) {
        this.id = in.readInt();
        this.headline = in.readParcelable(Headline.class.getClassLoader());
        this.snippet = in.readString();
        this.image = in.readString();
        this.videoId = in.readInt();
        this.fileReference = in.readString();
        this.originator = in.readParcelable(Originator.class.getClassLoader());
        this.duration = in.readString();
        this.videoShareRef = in.readString();
        this.isSensitive = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public Video(CarouselVideoItem carouselVideoItem) {
        // Both id and videoId come from parsing the carousel's string video id, so a non-numeric
        // id throws NumberFormatException; snippet stays null.
        this.id = Integer.parseInt(carouselVideoItem.getVideoId());
        // The single carousel headline fills all three headline parts.
        this.headline = new Headline(carouselVideoItem.getHeadline(), carouselVideoItem.getHeadline(), carouselVideoItem.getHeadline());
        this.image = carouselVideoItem.getImage();
        this.fileReference = carouselVideoItem.getFileReference();
        this.originator = new Originator(carouselVideoItem.getOriginatorId(), "", carouselVideoItem.getVideoPlatformId());
        this.duration = carouselVideoItem.getDuration();
        this.videoId = Integer.parseInt(carouselVideoItem.getVideoId());
        this.videoShareRef = carouselVideoItem.getShareUrl();
        this.isSensitive = carouselVideoItem.isSensitive();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
