/*
 * A named group of people from the response's people array; AvailableFollowedItemsResponse picks
 * groups by exact name.
 */
package com.welravel.sportnews.feature.my_teams.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowedPersonItem {

  @SerializedName("name")
  private String name;

  @SerializedName("items")
  private List<FollowedPerson> personList;

  public String getName() {
    return name;
  }

  public List<FollowedPerson> getPeople() {
    return personList;
  }
}
