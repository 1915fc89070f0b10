/*
 * Models a news article that Gson reads from JSON, shows as a row in the article list and passes
 * between Android components as a Parcelable. Getters derive display values with fallbacks. Titles
 * are HTML-unescaped headline texts, and the sport name falls back from the sport field to the
 * category. Video data comes from the first media item whose type id is 11. A list entry keeps its
 * identity through the id alone, while a content change is detected by equals over every field.
 * compareTo orders the newest update first. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welravel.features.article.models.Category;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.network.model.Name;
import com.welravel.sportnews.network.model.Participant;
import com.welravel.sportnews.network.model.video.TerritorialProperties;
import com.welravel.sportnews.utils.NewsConfig;

import de.sky.sportnews.R;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public class Article extends ConfigIndexItem implements Comparable<Article>, Parcelable {

    protected int id;

    protected String tag;

    protected ArticleType type;

    protected ArticleDate date;

    protected Significance significance;

    protected Category category;

    protected Name teamName;

    protected ArticleHeadline headline;

    /**
     * The JSON key "abstract" is a Java keyword, so SerializedName maps it onto this field.
     */
    @SerializedName("abstract")
    protected ArticleAbstract articleAbstract;

    protected ArrayList<ArticleMedia> media;

    protected ArticleProperties properties;

    protected ArrayList<ArticleContext> context;

    protected Author author;

    protected ArticleLink links;

    protected String sport;

    protected boolean lockedContent;

    protected ArrayList<Participant> participants;


    public Article() {
    }

    /**
     * Uses the hero row layout when isHero is true and the standard row layout otherwise.
     */
    @Override
    public int getArticleListViewType(boolean isHero) {
        return isHero ? R.layout.row_item_news_list_hero : R.layout.row_item_news_list;
    }

    @Override
    public boolean isContentAvailable() {
        return true;
    }

    /**
     * Two items are the same entry when both are Articles with equal ids, even if their other
     * fields differ. areContentsTheSame then decides whether that entry changed.
     */
    @Override
    public boolean areItemsTheSame(ConfigIndexItem item) {
        return item instanceof Article && id == ((Article) item).id;
    }

    /**
     * Passes only when equals holds for all fields, so any changed headline, media or flag marks
     * the entry as changed.
     */
    @Override
    public boolean areContentsTheSame(ConfigIndexItem item) {
        return item instanceof Article && equals(item);
    }

    @Override
    public boolean isPositionAbsolute() {
        return false;
    }

    /**
     * Returns the flag unchanged, so the article fills every column on tablet layouts and does not
     * on phone layouts.
     */
    @Override
    public boolean shouldFillAllArticleListColumns(boolean isTabletLayout) {
        return isTabletLayout;
    }

    /**
     * Because classes are compared with getClass, an Article never equals an instance of a
     * subclass, even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Article article = (Article) o;
        return id == article.id &&
                lockedContent == article.lockedContent &&
                Objects.equals(tag, article.tag) &&
                Objects.equals(type, article.type) &&
                Objects.equals(date, article.date) &&
                Objects.equals(significance, article.significance) &&
                Objects.equals(category, article.category) &&
                Objects.equals(teamName, article.teamName) &&
                Objects.equals(headline, article.headline) &&
                Objects.equals(articleAbstract, article.articleAbstract) &&
                Objects.equals(media, article.media) &&
                Objects.equals(properties, article.properties) &&
                Objects.equals(context, article.context) &&
                Objects.equals(author, article.author) &&
                Objects.equals(links, article.links) &&
                Objects.equals(sport, article.sport) &&
                Objects.equals(participants, article.participants);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal articles produce equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, tag, type, date, significance, category, teamName, headline,
                articleAbstract, media, properties, context, author, links, sport, lockedContent,
                participants);
    }

    public ArticleAbstract getArticleAbstract() {
        return articleAbstract;
    }

    /**
     * Needs type to be set; with a null type this call throws a NullPointerException.
     */
    public ArticleType.MyArticleType getArticleType() {
        return type.getArticleType();
    }

    @Override
    public int getArticleTypeId() {
        return type.getId();
    }

    /**
     * Looks only at the first media item with type id 11. If that item has no aspect ratio, the
     * loop breaks and returns "" without checking later type-11 items. It also returns "" when
     * media is null or empty.
     */
    public String getAspectRatio() {
        if (media != null && !media.isEmpty()) {
            for (ArticleMedia media : media) {
                if (media.getType().getId() == 11) {
                    String aspectRatio = media.getAspectRatio();
                    if (aspectRatio != null) {
                        return aspectRatio;
                    }
                    break;
                }
            }
        }
        return "";
    }

    public Author getAuthor() {
        return author;
    }

    public String getAuthorString() {
        return author != null ? author.getFullname() : null;
    }

    public Category getCategory() {
        return category;
    }

    public ArrayList<ArticleContext> getContext() {
        return context;
    }

    public ArticleDate getDate() {
        return date;
    }

    /**
     * Follows the same first-type-11 rule as getAspectRatio. A null duration on that item gives
     * "", not a value taken from a later item.
     */
    public String getDuration() {
        if (media != null && !media.isEmpty()) {
            for (ArticleMedia media : media) {
                if (media.getType().getId() == 11) {
                    String durationInMinutes = media.getDurationInMinutes();
                    if (durationInMinutes != null) {
                        return durationInMinutes;
                    }
                    break;
                }
            }
        }
        return "";
    }

    /**
     * Returns null when either links or its external value is missing.
     */
    public String getExternalLink() {
        String externalLink = null;
        if (links != null && links.getExternal() != null) {
            externalLink = links.getExternal();
        }
        return externalLink;
    }

    /**
     * Expects media to be non-null. Returns the originator handle of the first media item with
     * type id 11, or "" when there is none.
     */
    public String getHandleId() {
        String handleId = "";
        for (ArticleMedia mediaItem : media) {
            if (mediaItem.getType() != null && mediaItem.getType().getId() == 11) {
                return mediaItem.getOriginator().getHandle();
            }
        }
        return handleId;
    }

    public ArticleHeadline getHeadline() {
        return headline;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Treats the first media item as the image whatever its type.
     */
    public ArticleMedia getImage() {
        if (media != null && media.size() > 0) {
            return media.get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns null when there is no media. Otherwise it returns the file reference of the first
     * media item's links.
     */
    public String getImageUrl() {
        if (getImage() != null) {
            return getImage().getLinks().getFileReference();
        } else {
            return null;
        }
    }

    /**
     * Unescapes HTML4 entities in the headline's index text, so "A &amp; B" becomes "A & B". A
     * null index stays null.
     */
    public String getIndexTitle() {
        return org.apache.commons.text.StringEscapeUtils.unescapeHtml4(getHeadline().getIndex());
    }

    public String getItemId() {
        return String.valueOf(getId());
    }

    /**
     * Epoch milliseconds taken from ArticleDate. The value is 0 when the timestamp is missing or
     * cannot be parsed.
     */
    public long getLastUpdatedDate() {
        return getDate().getLastUpdated();
    }

    public ArticleLink getLinks() {
        return links;
    }

    public ArrayList<ArticleMedia> getMedia() {
        return media;
    }

    /**
     * Returns the originator id of the first media item with type id 11, or "" when there is none.
     * Expects media to be non-null.
     */
    public String getOriginatorID() {
        String originatorId = "";
        for (ArticleMedia mediaItem : media) {
            if (mediaItem.getType() != null && mediaItem.getType().getId() == 11) {
                return mediaItem.getOriginator().getId();
            }
        }
        return originatorId;
    }

    public ArrayList<Participant> getParticipants() {
        return participants;
    }

    public ArticleProperties getProperties() {
        return properties;
    }

    public long getPublishedDate() {
        return getDate().getPublished();
    }

    /**
     * Uses the same rule as ArticleHtmlResponse.getShareURL. The first context whose id is in
     * NewsConfig.sportCodes supplies the link, otherwise the result is null.
     */
    public String getShareURL() {
        String shareURL = null;
        for (ArticleContext articleContext : context) {
            if (NewsConfig.sportCodes.contains(articleContext.getId())) {
                return articleContext.getShareURL();
            }
        }
        return shareURL;
    }

    public Significance.SignificanceType getSignificance() {
        return significance.getSignificance();
    }

    public int getSignificanceId() {
        return significance.getSignificanceId();
    }

    public String getSnippet() {
        return articleAbstract.getSnippet();
    }

    /**
     * Checks the explicit sport string first, then the category's sport description, and returns
     * "" when neither exists.
     */
    public String getSport() {
        if (sport != null) {
            return sport;
        } else if (category != null && category.getSport() != null) {
            return category.getSport().getDescription();
        } else {
            return "";
        }
    }

    /**
     * Uses the same fallback as getSport, with spaces turned into underscores and the text
     * lowercased, so "Formula One" becomes "formula_one".
     */
    public String getSportForAnalytics() {
        if (sport != null) {
            return sport.replace(" ", "_").toLowerCase();
        } else if (category != null && category.getSport() != null) {
            return category.getSport().getDescription().replace(" ", "_").toLowerCase();
        } else {
            return "";
        }
    }

    /**
     * Prefers the headline label. Without a headline or label, it falls back to getSport.
     */
    public String getSportSubCategory() {
        if (headline != null && headline.getLabel() != null) {
            return headline.getLabel();
        } else {
            return getSport();
        }
    }

    public String getTag() {
        return tag;
    }

    public Name getTeamName() {
        return teamName;
    }

    /**
     * headline.getMobile falls back from mobile to index to full text, and the result is then
     * HTML-unescaped.
     */
    public String getTitle() {
        return org.apache.commons.text.StringEscapeUtils.unescapeHtml4(getHeadline().getMobile());
    }

    /**
     * A type-11 item without links is skipped, and the scan goes on to later items. Returns null
     * when no type-11 item has links.
     */
    public String getVideoFileReference() {
        for (ArticleMedia mediaItem : media) {
            if (mediaItem.getType() != null && mediaItem.getLinks() != null && mediaItem
                    .getType().getId() == 11) {
                return mediaItem.getLinks().getFileReference();
            }
        }
        return null;
    }

    /**
     * Returns -1 when no media item has type id 11.
     */
    public int getVideoId() {
        for (ArticleMedia mediaItem : media) {
            if (mediaItem.getType() != null && mediaItem
                    .getType().getId() == 11) {
                return mediaItem.getId();
            }
        }
        return -1;
    }

    public TerritorialProperties getVideoTerritorialProperties() {
        for (ArticleMedia mediaItem : media) {
            if (mediaItem.getType() != null && mediaItem
                    .getType().getId() == 11) {
                return mediaItem.getTerritorialProperties();
            }
        }
        return null;
    }

    public boolean hasSensitiveData() {
        return properties.getSensitive();
    }

    public boolean hasVideo() {
        return properties.getVideo();
    }

    /**
     * The constant's equals is called on the enum value, so a null article type gives false.
     */
    public boolean isArticleTypeOther() {
        return ArticleType.MyArticleType.ARTICLE_TYPE_OTHER.equals(type.getArticleType());
    }

    /**
     * True only when the article type id is 50.
     */
    public boolean isLiveTile() {
        return getArticleTypeId() == 50;
    }

    public boolean isLockedContent() {
        return lockedContent;
    }

    /**
     * A weblink needs a non-null, non-empty external link.
     */
    public boolean isWeblink() {
        return (getExternalLink() != null && !getExternalLink().isEmpty());
    }

    /**
     * Replaces the whole type object with one built from the given id.
     */
    public void setArticleId(int articleId) {
        type = new ArticleType(articleId);
    }

    /**
     * Creates the link holder when it is absent, so the setter works on articles parsed without
     * links.
     */
    public void setExternalLink(String externalLink) {
        if (links == null) {
            links = new ArticleLink(externalLink);
        } else {
            links.setExternal(externalLink);
        }
    }

    public void setHeadline(ArticleHeadline headline) {
        this.headline = headline;
    }

    /**
     * With null or empty media, the list is replaced by one new item carrying the URL. Otherwise
     * the URL goes onto the first item, which gets a new link object if it has none.
     */
    public void setImageUrl(String url) {
        if (getImage() == null) {
            media = new ArrayList<>();
            media.add(new ArticleMedia(new ArticleLink(url)));
        } else {
            if(getImage().getLinks() == null) {
                getImage().setLinks(new ArticleLink(url));
            }else {
                getImage().getLinks().setFileReference(url);
            }
        }

    }

    public void setLockedContent(boolean lockedContent) {
        this.lockedContent = lockedContent;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeamName(Name teamName) {
        this.teamName = teamName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back, so adding a field
     * means changing both places. lockedContent is stored as byte 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.tag);
        dest.writeParcelable(this.type, flags);
        dest.writeParcelable(this.date, flags);
        dest.writeParcelable(this.significance, flags);
        dest.writeParcelable(this.category, flags);
        // teamName goes through Java serialization rather than Parcelable, so Name must be
        // Serializable.
        dest.writeSerializable(this.teamName);
        dest.writeParcelable(this.headline, flags);
        dest.writeParcelable(this.articleAbstract, flags);
        dest.writeList(this.media);
        dest.writeParcelable(this.properties, flags);
        dest.writeList(this.context);
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.links, flags);
        dest.writeString(this.sport);
        dest.writeByte(this.lockedContent ? (byte) 1 : (byte) 0);
        dest.writeList(this.participants);
    }

    /**
     * Reads in the order written. The three lists are always new ArrayLists here, so a list that
     * was written as null comes back empty.
     */
    protected Article(Parcel in) {
        this.id = in.readInt();
        this.tag = in.readString();
        this.type = in.readParcelable(ArticleType.class.getClassLoader());
        this.date = in.readParcelable(ArticleDate.class.getClassLoader());
        this.significance = in.readParcelable(Significance.class.getClassLoader());
        this.category = in.readParcelable(Category.class.getClassLoader());
        this.teamName = (Name) in.readSerializable();
        this.headline = in.readParcelable(ArticleHeadline.class.getClassLoader());
        this.articleAbstract = in.readParcelable(ArticleAbstract.class.getClassLoader());
        this.media = new ArrayList<ArticleMedia>();
        in.readList(this.media, ArticleMedia.class.getClassLoader());
        this.properties = in.readParcelable(ArticleProperties.class.getClassLoader());
        this.context = new ArrayList<ArticleContext>();
        in.readList(this.context, ArticleContext.class.getClassLoader());
        this.author = in.readParcelable(Author.class.getClassLoader());
        this.links = in.readParcelable(ArticleLink.class.getClassLoader());
        this.sport = in.readString();
        this.lockedContent = in.readByte() != 0;
        this.participants = new ArrayList<Participant>();
        in.readList(this.participants, Participant.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild Article instances and arrays from a Parcel.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    /**
     * Sorts in descending order of last update. If a was updated at 2000 ms and b at 1000 ms,
     * a.compareTo(b) is -1, so a comes first. Articles with equal times compare as 0 even when
     * they differ otherwise. A missing date counts as 0 and sorts last.
     */
    @Override
    public int compareTo(Article another) {
        if (getDate()
                .getLastUpdated() < another.getDate().getLastUpdated()) {
            return 1;
        } else if (getDate().getLastUpdated()
                > another.getDate().getLastUpdated()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Stores the given lists and objects themselves rather than copies, so later changes to them
     * show up in the article.
     */
    public Article(int id, String tag, ArticleType type, ArticleDate date, Significance significance,
                   Category category, Name teamName, ArticleHeadline headline,
                   ArticleAbstract articleAbstract, ArrayList<ArticleMedia> media,
                   ArticleProperties properties, ArrayList<ArticleContext> context,
                   Author author, ArticleLink links, String sport, boolean lockedContent,
                   ArrayList<Participant> participants) {
        this.id = id;
        this.tag = tag;
        this.type = type;
        this.date = date;
        this.significance = significance;
        this.category = category;
        this.teamName = teamName;
        this.headline = headline;
        this.articleAbstract = articleAbstract;
        this.media = media;
        this.properties = properties;
        this.context = context;
        this.author = author;
        this.links = links;
        this.sport = sport;
        this.lockedContent = lockedContent;
        this.participants = participants;
    }
}
