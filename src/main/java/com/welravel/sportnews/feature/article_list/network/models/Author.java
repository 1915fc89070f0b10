/*
 * Represents an article author as an int id plus an AuthorName and can be passed in a Parcel. The
 * nested name is written and read as a Parcelable after the id. getFullname turns the name parts
 * into display text, and equals and hashCode use both id and name.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welravel.features.article.models.AuthorName;

import java.util.Objects;

public class Author implements Parcelable {
  private int id;
  private AuthorName name;

  /**
   * Reads id and then the nested AuthorName, in writeToParcel's order. Its class loader is passed
   * so the nested object can be rebuilt.
   */
  protected Author(Parcel in) {
    id = in.readInt();
    name = in.readParcelable(AuthorName.class.getClassLoader());
  }

  public Author() {
  }

  public Author(int id, AuthorName name) {
    this.id = id;
    this.name = name;
  }

  public static final Creator<Author> CREATOR = new Creator<Author>() {
    @Override
    public Author createFromParcel(Parcel in) {
      return new Author(in);
    }

    @Override
    public Author[] newArray(int size) {
      return new Author[size];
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
    Author author = (Author) o;
    return Objects.equals(id, author.id) && Objects.equals(name, author.name);
  }

  /**
   * Joins forename and surname with a space. Forename "A" with surname "B" gives "A B"; a forename
   * alone gives "A " with a trailing space; a surname alone gives "B". Returns null, not an empty
   * string, when name is null or both parts are null, so callers must handle null.
   */
  public String getFullname() {
    if (name == null) {
      return null;
    }
    String fullname = (name.getForename() != null) ? name.getForename() + " " : "";
    fullname += (name.getSurname() != null) ? name.getSurname() : "";

    if (fullname.length() == 0) {
      return null;
    }
    return fullname;
  }

  /**
   * Boxes the primitive id, so the returned Integer is never null.
   */
  public Integer getId() {
    return id;
  }

  public AuthorName getName() {
    return name;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The id must be written before the name, because the Parcel constructor reads the int first.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeParcelable(name, flags);
  }
}
