/*
 * Holds an article's link strings and lets them travel inside a Parcel between Android components.
 * The Parcel constructor and writeToParcel must handle the three strings in the same order: self,
 * fileReference, external. If the orders differ, values land in the wrong fields. equals and
 * hashCode cover the same three fields, so equal links always hash alike.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ArticleLink implements Parcelable {
  private String self;
  private String external;
  private String fileReference;

  public ArticleLink() {
  }

  public ArticleLink(String external) {
    this.external = external;
  }

  /**
   * Rebuilds a link from a Parcel; the read order here must match writeToParcel field for field.
   */
  protected ArticleLink(Parcel in) {
    self = in.readString();
    fileReference = in.readString();
    external = in.readString();
  }

  public static final Creator<ArticleLink> CREATOR = new Creator<ArticleLink>() {
    @Override
    public ArticleLink createFromParcel(Parcel in) {
      return new ArticleLink(in);
    }

    @Override
    public ArticleLink[] newArray(int size) {
      return new ArticleLink[size];
    }
  };

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArticleLink that = (ArticleLink) o;
    // Objects.equals tolerates nulls, so two links with null in the same field still compare
    // equal.
    return Objects.equals(self, that.self) && Objects.equals(fileReference, that.fileReference) && Objects.equals(external, that.external);
  }

  public String getExternal() {
    return external;
  }

  public String getFileReference() {
    return fileReference;
  }

  public String getSelf() {
    return self;
  }

  @Override
  public int hashCode() {
    return Objects.hash(self, fileReference, external);
  }

  public void setExternal(String external) {
    this.external = external;
  }

  public void setFileReference(String fileReference) {
    this.fileReference = fileReference;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes the strings in the order the Parcel constructor reads them back; null strings are
   * written as null and read back as null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(self);
    dest.writeString(fileReference);
    dest.writeString(external);
  }
}
