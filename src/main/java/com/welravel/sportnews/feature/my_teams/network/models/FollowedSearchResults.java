/*
 * Runs a case-insensitive substring search over the followable items of one
 * AvailableFollowedItemsResponse, captured once at construction. setQuery rebuilds the result list
 * on every call. Each item whose headline contains the trimmed, lower-cased query yields a copy if
 * it is a sport, team or person; any other kind of item is skipped. The results become this SEARCH
 * row's children.
 */
package com.welravel.sportnews.feature.my_teams.network.models;

import java.util.ArrayList;
import java.util.List;

public class FollowedSearchResults implements BaseFollowedItem {

  List<BaseFollowedItem> haystack;
  List<BaseFollowedItem> results;
  String query = "";

  public FollowedSearchResults(AvailableFollowedItemsResponse haystack) {
    this.haystack = haystack.getAvailableFollowableItems();
    this.results = new ArrayList<>();

    // Leaves the results empty and the query blank, because an empty query returns before any
    // search runs.
    setQuery("");
  }

  private void updateSearchResults() {
    String needle = query.trim().toLowerCase();
    // A query of only spaces stops here and leaves the results empty.
    if (needle.length() == 0) {
      return;
    }

    for (BaseFollowedItem item : haystack) {
      // For example, the query " Ars " becomes the needle "ars", which matches the headline
      // "Arsenal".
      if (item.getHeadline().toLowerCase().contains(needle)) {
        BaseFollowedItem resultItem = null;
        switch (item.getState()) {
          case SPORT:
            FollowedSport sport = new FollowedSport((FollowedSport) item);
            sport.setSearchResult(true);
            resultItem = sport;
            break;
          case TEAM:
            FollowedTeam team = new FollowedTeam((FollowedTeam) item);
            team.setSearchResult(true);
            resultItem = team;
            break;
          case PEOPLE:
            FollowedPerson person = new FollowedPerson((FollowedPerson) item);
            person.setSearchResult(true);
            resultItem = person;
            break;
          default: // do nothing
        }
        if (resultItem != null) {
          results.add(resultItem);
        }
      }
    }
  }

  @Override
  public List<? extends BaseFollowedItem> getAssociatedItems() {
    return results;
  }

  @Override
  public String getHeadline() {
    return null;
  }

  @Override
  public String getId() {
    return null;
  }

  @Override
  public String getImageURL() {
    return null;
  }

  public String getQuery() {
    return query;
  }

  @Override
  public String getType() {
    return null;
  }

  @Override
  public FollowedItemViewType getState() {
    return FollowedItemViewType.SEARCH;
  }

  public void setQuery(String query) {
    results = new ArrayList<>();

    // An empty query clears the results but keeps the previous query text.
    if (query.length() == 0) {
      return;
    }

    this.query = query;
    updateSearchResults();
  }
}
