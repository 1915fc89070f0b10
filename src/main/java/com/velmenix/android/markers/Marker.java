/*
 * Builds a marker from a JSON object by walking a fixed list of keys, each read only when present
 * and non-null; a type mismatch on any key ends the walk and is logged.
 */
package com.velmenix.android.markers;

import com.velmenix.android.collection.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class Marker {
  private static final String TAG = "o";

  Marker(JSONObject jsonObj) {
    // Build from the raw JSON
    parseFields(jsonObj);
  }

  void parseFields(JSONObject ad) {
    // A null object is ignored without logging.
    if (ad == null) return;
    // One try covers every key, so the first JSONException skips all later keys.
    try {
      if (!ad.isNull("type")) {
        ad.getString("type");
      }
      if (!ad.isNull("start")) {
        ad.getDouble("start");
      }
      if (!ad.isNull("end")) {
        ad.getDouble("end");
      }
      if (!ad.isNull("markerColor")) {
        ad.getString("markerColor");
      }
      if (!ad.isNull("backgroundColor")) {
        ad.getString("backgroundColor");
      }
      if (!ad.isNull("hoverColor")) {
        ad.getString("hoverColor");
      }
      if (!ad.isNull("iconUrl")) {
        ad.getString("iconUrl");
      }
      if (!ad.isNull("imageUrl")) {
        ad.getString("imageUrl");
      }
      if (!ad.isNull("text")) {
        ad.getString("text");
      }
    }
    catch(JSONException jsonException) {
      Logger.logError(TAG, "Marker failed due a JSONException: " + jsonException);
    }
  }

}
