/*
 * Contract for objects that supply their track groups as an m0.
 */
package com.velmenix.android.dash.manifest;

import g.f.b.b.l1.m0;

public interface TrackSource {
  public m0 getTrackGroups();
}
