/*
 * Immutable holder of an integer time, read through getTime.
 */
package com.velmenix.android.timing;

public class TimeValue {
  private final int time;

  public TimeValue(int previousTime, int time) {
    this.time = time;
  }


  public int getTime() {
    return time;
  }
}
