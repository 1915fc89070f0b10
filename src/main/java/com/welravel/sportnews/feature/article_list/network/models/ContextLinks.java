/*
 * Holds an article's share link in one nullable string. equals and hashCode depend only on that
 * string, so two instances with the same value, or both null, are equal.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import java.util.Objects;

public class ContextLinks {
  private String share;

  public ContextLinks(String share) {
    this.share = share;
  }

  public ContextLinks() {
  }

  public String getShare() {
    return share;
  }

  public void setShare(String share) {
    this.share = share;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ContextLinks that = (ContextLinks) o;
    return Objects.equals(share, that.share);
  }

  @Override
  public int hashCode() {

    return Objects.hash(share);
  }
}
