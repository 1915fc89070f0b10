/*
 * Wraps an int significance id and turns it into a SignificanceType through getSignificance. Only
 * the id is stored, compared, hashed and written to a Parcel. Ids 1 to 7 map to their matching
 * enum values. Every other id, including 0 from the no-arg constructor and TYPE_BETTING's 9, gives
 * NONE.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Significance implements Parcelable {
  /**
   * These ids are private and used only by getSignificance's switch; TYPE_BETTING is the one
   * public constant.
   */
  private static final int TYPE_NONE = 0;
  private static final int TYPE_EXCLUSIVE = 1;
  private static final int TYPE_BREAKING = 2;
  private static final int TYPE_SPONSORED = 3;
  private static final int TYPE_LIVE = 4;
  private static final int TYPE_ANALYSE = 5;
  private static final int TYPE_TRANSFER = 6;
  private static final int TYPE_UPDATE = 7;
  public static final int TYPE_BETTING = 9;

  public enum SignificanceType {
    NONE,
    EXCLUSIVE,
    BREAKING,
    SPONSORED,
    LIVE,
    ANALYSIS,
    TRANSFER,
    UPDATES,
    BETTING
  }

  private int id;

  /**
   * Reads only the id, the single value that writeToParcel writes.
   */
  protected Significance(Parcel in) {
    id = in.readInt();
  }

  public Significance() {
  }

  public Significance(int id) {
    this.id = id;
  }

  /**
   * The description argument is not stored, so this constructor produces the same object as
   * Significance(id).
   */
  public Significance(int id, String description) {
    this.id = id;
  }

  public int getSignificanceId() {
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
    final Significance that = (Significance) o;
    return id == that.id;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id);
  }

  public static final Creator<Significance> CREATOR = new Creator<Significance>() {
    @Override
    public Significance createFromParcel(Parcel in) {
      return new Significance(in);
    }

    @Override
    public Significance[] newArray(int size) {
      return new Significance[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
  }

  /**
   * For example, id 5 gives ANALYSIS and id 7 gives UPDATES. Ids 8 and 9 match no case and give
   * NONE, so no id currently yields BETTING.
   */
  public SignificanceType getSignificance() {
    switch (id) {
      case TYPE_EXCLUSIVE:
        return SignificanceType.EXCLUSIVE;
      case TYPE_BREAKING:
        return SignificanceType.BREAKING;
      case TYPE_SPONSORED:
        return SignificanceType.SPONSORED;
      case TYPE_LIVE:
        return SignificanceType.LIVE;
      case TYPE_ANALYSE:
        return SignificanceType.ANALYSIS;
      case TYPE_TRANSFER:
        return SignificanceType.TRANSFER;
      case TYPE_UPDATE:
        return SignificanceType.UPDATES;
      default:
        return SignificanceType.NONE;
    }
  }
}
