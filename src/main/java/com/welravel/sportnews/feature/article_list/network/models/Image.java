/*
 * Holds an image's URL and caption. Because of @SerializedName, Gson fills uRL from the JSON key
 * "URL", and getLink returns that value.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import com.google.gson.annotations.SerializedName;

public class Image {

  @SerializedName("URL")
  private String uRL;
  private String caption;

  public String getCaption() {
    return caption;
  }

  public String getLink() {
    return uRL;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public void setURL(String URL) {
    this.uRL = URL;
  }
}
