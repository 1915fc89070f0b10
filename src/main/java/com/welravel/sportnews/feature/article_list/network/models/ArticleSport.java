/*
 * Holds a sport's numeric id and description and can be passed in a Parcel. The Parcel constructor
 * reads the int id and then the description string, which is the order writeToParcel writes them.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ArticleSport implements Parcelable {
  private int id;
  private String description;

  protected ArticleSport(Parcel in) {
    id = in.readInt();
    description = in.readString();
  }

  public static final Creator<ArticleSport> CREATOR = new Creator<ArticleSport>() {
    @Override
    public ArticleSport createFromParcel(Parcel in) {
      return new ArticleSport(in);
    }

    @Override
    public ArticleSport[] newArray(int size) {
      return new ArticleSport[size];
    }
  };

  public ArticleSport() {}

  public ArticleSport(int id, String description) {
    this.id = id;
    this.description = description;
  }

  public String getDescription() {
    // Returns an empty string in place of null so callers can display or concatenate it directly.
    // equals and hashCode still use the raw field, so a sport with a null description does not
    // equal one whose description is "".
    return description == null ? "" : description;
  }

  public int getId() {
    return id;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final ArticleSport that = (ArticleSport) o;
    return id == that.id && Objects.equals(description, that.description);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, description);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(description);
  }

}
