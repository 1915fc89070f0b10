/*
 * Holds the template string of a listing image. equals uses instanceof, so subclass instances can
 * compare equal. hashCode returns 0 for a null template, consistent with equals treating two null
 * templates as equal.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import java.util.Objects;

public class ListingImage {

  private String template;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof ListingImage)) {
      return false;
    }

    ListingImage that = (ListingImage) o;

    return Objects.equals(template, that.template);
  }

  public String getTemplate() {
    return template;
  }

  @Override
  public int hashCode() {
    return template != null ? template.hashCode() : 0;
  }
}
