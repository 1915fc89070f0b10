/*
 * Matches media JSON to a MatchState and exposes a name, label, enabled flag, index and keyed
 * attributes.
 */
package com.velmenix.android.markers;

import com.velmenix.android.collection.KeyedList;
import org.json.JSONObject;

public interface MarkerMatcher {
  public MatchState match(JSONObject media);
  public String getName();
  public String getLabel();
  public boolean isEnabled();
  public int getIndex();
  public KeyedList<String, ? extends MarkerValue> getAttributes();
}
