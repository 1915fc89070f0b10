/*
 * Stamps an item with the current time and sorts items by that stamp, oldest first; getTag returns
 * an empty string unless a subclass overrides it.
 */
package com.welravel.sportnews.feature.my_teams.network.models;

import java.io.Serializable;

public class BaseFollowed implements Comparable<BaseFollowed>, Serializable {

  private long timestamp;

  public long getTimestamp() {
    return this.timestamp;
  }

  public void setTimestamp() {
    this.timestamp = System.currentTimeMillis();
  }

  @Override
  public int compareTo(BaseFollowed another) {
    return Long.compare(getTimestamp(), another.getTimestamp());
  }

  public String getTag() {
    return "";
  }
}
