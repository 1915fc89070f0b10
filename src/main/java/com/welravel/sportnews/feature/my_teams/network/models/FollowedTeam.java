/*
 * Models a followable team, and is the base of FollowedPerson. It is built from JSON fields,
 * copied from another team, or converted from TransitionTeamPreferenceData. Names come from the
 * Name object when one is set, and otherwise from the flat JSON fields, so every construction path
 * feeds the same getters. The badge fragment drives getImageURL, while equality and hashing rest
 * on id, long name and short name only. FollowedSearchResults copies teams and flags each copy as
 * a search result.
 */
package com.welravel.sportnews.feature.my_teams.network.models;

import com.welravel.sportnews.network.model.Name;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowedTeam extends BaseFollowed implements BaseFollowedItem {

  private static final String RUGBY = "rugby";
  @SerializedName("id")
  private String id;
  @SerializedName("short")
  private String shortName;
  @SerializedName("long")
  private String longName;
  /**
   * When set, this overrides shortName and longName in the name getters.
   */
  protected Name name;
  @SerializedName("imagePath")
  private String badgeFragment;
  private String sportName;
  private FollowedBasket basket;
  @SerializedName("type")
  protected String type;
  @SerializedName("tag")
  private String tag;
  private String leagueId;
  /**
   * Transient like searchResult, so neither flag is written by Gson or Java serialisation; both
   * start false on every constructor path.
   */
  protected transient boolean stored;
  private transient boolean searchResult;

  // Separates "rugby" from the following word and capitalises each word
  private String processSportCategory(String sportCategory) {
    // For example, "rugbyunion" becomes "rugby union", splits into "rugby" and "union", and is
    // rebuilt as "Rugby Union".
    String replace = RUGBY;
    sportCategory = sportCategory.replace(replace, replace + " ");
    String[] split = sportCategory.split("\\s");
    StringBuilder result = new StringBuilder();
    for (String part : split) {
      char capitalisedFirst = Character.toUpperCase(part.charAt(0));
      String end = part.substring(1);
      result.append(' ').append(capitalisedFirst).append(end);
    }
    // Trimming drops the space appended before the first word.
    result = new StringBuilder(result.toString().trim());
    return result.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (!FollowedTeam.class.isAssignableFrom(obj.getClass())) return false;

    final FollowedTeam other = (FollowedTeam) obj;
    if ((this.getId() == null) ? (other.getId() != null) : !this.getId().equals(other.getId())) return false;
    if ((this.getLongName() == null) ? (other.getLongName() != null) : !this.getLongName().equals(other.getLongName()))
      return false;
    if ((this.getShortName() == null) ? (other.getShortName() != null) : !this.getShortName().equals(other.getShortName()))
      return false;
    return true;
  }

  public String getBadgeFragment() {
    return badgeFragment;
  }

  public FollowedBasket getBasket() {
    return basket;
  }

  /**
   * Resolves the long name as getLongName does, so a Name need not be set.
   */
  @Override
  public String getHeadline() {
    return getLongName();
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public List<? extends BaseFollowedItem> getAssociatedItems() {
    return null;
  }

  @Override
  public String getImageURL() {
    // Returns null when no badge fragment is set; otherwise the fragment is substituted into a
    // fixed image URL template.
    return badgeFragment != null ?
            "https://images.example/{badgeFragment}"
                    .replace("{badgeFragment}", badgeFragment)
                    .replace("{teamId}", id)
                    .replace("{imageSize}", "192")
                    .replace("{badgeSize}", "192")
            : null;
  }

  public String getLeagueId() {
    return leagueId;
  }

  public String getLongName() {
    // A team built from transition data has a Name but no flat fields, so this branch answers for
    // it.
    return (name == null) ? longName : name.longName;
  }

  public Name getName() {
    return name;
  }

  public String getShortName() {
    return (name == null) ? shortName : name.shortName;
  }

  public String getSportName() {
    return sportName;
  }

  @Override
  public FollowedItemViewType getState() {
    return FollowedItemViewType.TEAM;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public int hashCode() {
    int hash = 3;
    // Folds in the same fields equals compares; a null short name is skipped, giving 53*(53*3 + id
    // hash) + long-name hash.
    hash = 53 * hash + this.getId().hashCode();
    hash = (null != this.getShortName()) ? 53 * hash + this.getShortName().hashCode() : hash;
    hash = 53 * hash + this.getLongName().hashCode();
    return hash;
  }

  public boolean isSearchResult() {
    return searchResult;
  }

  public boolean isStored() {
    return stored;
  }

  public void setBadgeFragment(String badgeFragment) {
    this.badgeFragment = badgeFragment;
  }

  public void setBasket(FollowedBasket basket) {
    this.basket = basket;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLeagueId(String leagueId) {
    this.leagueId = leagueId;
  }

  public void setName(Name name) {
    this.name = name;
  }

  public void setSearchResult(boolean searchResult) {
    this.searchResult = searchResult;
  }

  public void setSportName(String sportName) {
    this.sportName = sportName;
  }

  public void setStored(boolean stored) {
    this.stored = stored;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  @Override
  public String toString() {
    // A missing badge becomes an empty string in the output.
    String badgeString = (badgeFragment == null) ? "" : badgeFragment;

    // This tests the flat field rather than getShortName, so a team whose names live only in its
    // Name omits the shortname key.
    if (shortName != null) {
      return "{\"id\":\"{teamid}\",\"shortname\":\"{shortname}\",\"longname\":\"{longname}\",\"badgeFragment\":\"{badgeFragment}\"}"
              .replace("{teamid}", getId())
              .replace("{shortname}", getShortName())
              .replace("{longname}", getLongName())
              .replace("{badgeFragment}", badgeString);
    }

    return "{\"id\":\"{teamid}\",\"longname\":\"{longname}\",\"badgeFragment\":\"{badgeFragment}\"}"
            .replace("{teamid}", getId())
            .replace("{longname}", getLongName())
            .replace("{badgeFragment}", badgeString);
  }

  public FollowedTeam(FollowedTeam newTeam) {
    this.id = newTeam.getId();
    // The Name object is shared with the source, not copied; type, stored and searchResult are not
    // carried over.
    this.name = newTeam.getName();
    this.shortName = newTeam.shortName;
    this.longName = newTeam.longName;
    this.badgeFragment = newTeam.badgeFragment;
    this.sportName = newTeam.sportName;
    this.basket = newTeam.getBasket();
    this.tag = newTeam.getTag();
    this.leagueId = newTeam.getLeagueId();
  }

  public FollowedTeam(TransitionTeamPreferenceData data) {
    // String concatenation converts the id to text.
    id = data.getId() + "";
    name = new Name();

    name.longName = data.getLongName();
    name.shortName = data.getShortName();
    // The sport category also serves as the badge fragment, so getImageURL uses it as the image
    // path.
    badgeFragment = data.getSportCategory();

    // A sport name is derived only when a category exists; otherwise it stays null.
    if (data.getSportCategory() != null) {
      this.sportName = processSportCategory(data.getSportCategory());
    }
  }

  /**
   * No-argument constructor, which Gson uses when deserialising; every field starts null or false.
   */
  public FollowedTeam() {
  }
}
