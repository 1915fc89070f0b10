package com.velmenix.android.markers;

/**
 * The outcome of matching a marker against JSON data.
 */
public enum MatchState {
  /**
   * Constants are declared in this order, which fixes their ordinal values.
   */
  STATE_MATCHED,
  STATE_UNMATCHED,
  STATE_FAIL,
}
