/*
 * Models a followable person, reusing the team model for id, names and badge, but shown as a
 * PEOPLE row and carrying a description and a list type. Equality and hashing use only id, long
 * name and short name. Two entries for one person with different descriptions therefore count as
 * equal.
 */
package com.welravel.sportnews.feature.my_teams.network.models;

import com.google.gson.annotations.SerializedName;

public class FollowedPerson extends FollowedTeam {

  @SerializedName("description")
  private String description;

  private String listType;

  public FollowedPerson(FollowedPerson followedPerson) {
    super(followedPerson);
    this.description = followedPerson.getDescription();
    // Type is copied here because the team copy constructor leaves it unset.
    this.type = followedPerson.getType();
    this.listType = followedPerson.getListType();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (!FollowedPerson.class.isAssignableFrom(obj.getClass())) return false;
    final FollowedPerson other = (FollowedPerson) obj;
    if ((this.getId() == null) ? (other.getId() != null) : !this.getId().equals(other.getId())) return false;
    if ((this.getLongName() == null) ? (other.getLongName() != null) : !this.getLongName().equals(other.getLongName()))
      return false;
    if ((this.getShortName() == null) ? (other.getShortName() != null) : !this.getShortName().equals(other.getShortName()))
      return false;
    return true;
  }

  public String getDescription() {
    return description;
  }

  public String getListType() {
    return listType;
  }

  @Override
  public FollowedItemViewType getState() {
    return FollowedItemViewType.PEOPLE;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals; a null short name is skipped, so the hash is then 53*(53*3 +
    // id hash) + long-name hash.
    int hash = 3;
    hash = 53 * hash + this.getId().hashCode();
    hash = (null != this.getShortName()) ? 53 * hash + this.getShortName().hashCode() : hash;
    hash = 53 * hash + this.getLongName().hashCode();
    return hash;
  }

  public void setListType(String listType) {
    this.listType = listType;
  }
}
