/*
 * Registers a player plugin for a fixed set of adaptive-stream, progressive and audio format keys,
 * filled once in the constructor. It returns that same set from getSupportedFormats and reports
 * the constructor's rank as its priority. It never reports itself as live, and each factory call
 * builds a new player.
 */
package com.velmenix.android.dash.manifest;

import com.velmenix.android.player.DefaultStreamPlayer;
import com.velmenix.android.player.PlayerPlugin;
import com.velmenix.android.player.StreamPlayer;
import com.velmenix.android.player.TimerBasedPlayer;

import java.util.HashSet;
import java.util.Set;

public class StreamPlugin implements PlayerPlugin {
  private int rank;
  private Set<String> formats;

  public StreamPlugin(int rank) {
    this.rank = rank;

    this.formats = new HashSet<String>();

    // DASH/HLS
    formats.add("dash");
    formats.add("hls");
    formats.add("akamai_hd2_vod_hls");
    formats.add("akamai_hd2_hls");
    formats.add("m3u8");

    // Progressive
    formats.add("mp4");

    // Audio
    formats.add("audio");
    formats.add("audio_ogg");
    formats.add("audio_m4a");
    formats.add("audio_hls");
  }

  @Override
  public Set<String> getSupportedFormats() {
    // Returns the internal set itself rather than a copy, so a caller that edits it changes what
    // this plugin reports.
    return formats;
  }

  @Override
  public StreamPlayer createDefaultPlayer() {
    return new DefaultStreamPlayer();
  }

  @Override
  public TimerBasedPlayer createPlayer() {
    return new MultiFormatPlayer();
  }

  @Override
  public int priority() {
    return rank;
  }

  @Override
  public boolean isLive() {
    return false;
  }

}
