/*
 * Wraps the numeric article type id and sorts it into one of the three MyArticleType groups
 * through getArticleType. The int constants are the recognised ids, and any other id, including 0
 * from the no-arg constructor, falls into ARTICLE_TYPE_OTHER. The class is Parcelable: it writes
 * the id and then the description, and the Parcel constructor reads them back in that order.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class ArticleType implements Parcelable {
  /**
   * Has no members and is retained only in source, so it adds nothing at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ArticleId {}

  public static final int NEWS_STORY = 1;
  public static final int PREVIEW = 2;
  public static final int REPORT = 5;
  public static final int CRICKET_REPORT = 6;
  public static final int CLOCK_WATCH = 8;
  public static final int VIDEO = 11;
  public static final int FEATURE_STORY = 12;
  public static final int GALLERY_STORY = 13;
  public static final int AUDIO = 14;
  public static final int BLOG_ARTICLE = 18;
  public static final int PROFILE = 20;
  public static final int REACTION = 37;
  public static final int ANALYSIS = 40;
  public static final int DISCUSSION = 41;
  public static final int NARRATE = 46;
  public static final int LIVEFYRE_BLOG = 43;
  public static final int SKY_Q_STORY = 47;
  public static final int TIMELINE = 48;
  public static final int LIVE_STREAM = 50;
  /**
   * HERO_ARTICLE has no case in getArticleType's switch, so id 666 maps to ARTICLE_TYPE_OTHER.
   */
  public static final int HERO_ARTICLE = 666;
  public static final int SKY_BET_PROMO = 4444;
  public static final int ADOBE_TARGET_ARTICLE = 4445;


  public enum MyArticleType {
    ARTICLE_TYPE_SAP,
    ARTICLE_TYPE_LIVEFYRE,
    ARTICLE_TYPE_OTHER
  }

  private int id;
  private String description;

  public ArticleType() {
  }

  public ArticleType(int id) {
    this.id = id;
  }

  protected ArticleType(Parcel in) {
    id = in.readInt();
    description = in.readString();
  }

  public static final Creator<ArticleType> CREATOR = new Creator<ArticleType>() {
    @Override
    public ArticleType createFromParcel(Parcel in) {
      return new ArticleType(in);
    }

    @Override
    public ArticleType[] newArray(int size) {
      return new ArticleType[size];
    }
  };

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final ArticleType that = (ArticleType) o;
    return id == that.id && Objects.equals(description, that.description);
  }

  /**
   * Twenty of the constants return ARTICLE_TYPE_SAP, and id 43 alone returns the second group.
   * Every other id, for example 666 or an unset 0, reaches the default and gives
   * ARTICLE_TYPE_OTHER. Adding a new constant has no effect here until a case for it is added to
   * this switch.
   */
  public MyArticleType getArticleType() {
    switch (id) {
      case NEWS_STORY:
      case PREVIEW:
      case REPORT:
      case CRICKET_REPORT:
      case CLOCK_WATCH:
      case BLOG_ARTICLE:
      case PROFILE:
      case REACTION:
      case LIVE_STREAM:
      case TIMELINE:
      case SKY_Q_STORY:
      case NARRATE:
      case ANALYSIS:
      case DISCUSSION:
      case SKY_BET_PROMO:
      case ADOBE_TARGET_ARTICLE:
      case VIDEO:
      case FEATURE_STORY:
      case GALLERY_STORY:
      case AUDIO:
        return MyArticleType.ARTICLE_TYPE_SAP;
      case LIVEFYRE_BLOG:
        return MyArticleType.ARTICLE_TYPE_LIVEFYRE;
      default:
        return MyArticleType.ARTICLE_TYPE_OTHER;
    }
  }

  public int getId() {
    return id;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, description);
  }

  /**
   * Changing the id changes what getArticleType reports. The description, which equals also
   * compares, is left unchanged.
   */
  public void setId(int id) {
    this.id = id;
  }


  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(description);
  }
}
