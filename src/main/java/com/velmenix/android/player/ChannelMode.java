/*
 * Lists three channel layouts: mono, stereo, or none at all.
 */
package com.velmenix.android.player;

public enum ChannelMode {
  MONO,
  STEREO,
  NONE;
}
