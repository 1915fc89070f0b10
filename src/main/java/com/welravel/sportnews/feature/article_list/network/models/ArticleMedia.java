/*
 * Describes one media item attached to an article: its type, originator, links, aspect ratio,
 * duration and video identifiers. It is not Parcelable itself, although its nested ArticleLink and
 * ArticleType are. equals compares every field, using each nested object's own equals.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import android.annotation.SuppressLint;

import com.welravel.sportnews.network.model.video.Originator;
import com.welravel.sportnews.network.model.video.TerritorialProperties;

import java.util.Objects;

public class ArticleMedia {
  private int id;
  private ArticleType type;
  private Originator originator;
  private ArticleLink links;
  private String aspectRatio;
  private int duration;
  private TerritorialProperties territorialProperties;
  private String videoPlatformId;
  private String videoReferenceId;

  /**
   * Sets only the links; the id and duration stay 0 and every other field stays null.
   */
  public ArticleMedia(ArticleLink links) {
    this.links = links;
  }

  public ArticleMedia() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArticleMedia that = (ArticleMedia) o;
    return id == that.id && duration == that.duration && Objects.equals(links, that.links) && Objects.equals(type, that.type)
        && Objects.equals(originator, that.originator) && Objects.equals(aspectRatio, that.aspectRatio)
        && Objects.equals(territorialProperties, that.territorialProperties) && Objects.equals(videoPlatformId, that.videoPlatformId)
        && Objects.equals(videoReferenceId, that.videoReferenceId);
  }

  public String getAspectRatio() {
    return aspectRatio;
  }

  public int getDuration() {
    return duration;
  }

  @SuppressLint("DefaultLocale")
  public String getDurationInMinutes() {
    return String.format("%1d:%02d", duration / 60, duration % 60);
  }

  public int getId() {
    return id;
  }

  public ArticleLink getLinks() {
    return links;
  }

  public Originator getOriginator() {
    return originator;
  }

  public TerritorialProperties getTerritorialProperties() {
    return territorialProperties;
  }

  public ArticleType getType() {
    return type;
  }

  public String getVideoPlatformId() {
    return videoPlatformId;
  }

  public String getVideoReferenceId() {
    return videoReferenceId;
  }

  @Override
  public int hashCode() {
    // Hashes a subset of the fields that equals compares. Because every hashed field is also
    // compared, two objects that are equal still produce the same hash.
    return Objects.hash(id, links, type, originator, aspectRatio, duration, territorialProperties);
  }

  public void setLinks(ArticleLink links) {
    this.links = links;
  }
}
