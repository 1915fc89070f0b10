/*
 * Constructed from a marker name, an event name and a map of string payload values.
 */
package com.velmenix.android.markers;

import java.util.Map;

public class MarkerPayload {
  public MarkerPayload(String markerName, String eventName, Map<String, String> payload) {
  }

}
