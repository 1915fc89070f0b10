/*
 * Wraps each speed change in a playbackSpeedEnabled Event; without setChanged, notifyObservers
 * would notify no one.
 */
package com.velmenix.android.playback;

import com.velmenix.android.Event;

import java.util.Observable;

public class PlaybackSpeedNotifier extends Observable {
  public void notifySpeedEnabled(PlaybackSpeedChange change) {
    setChanged();
    notifyObservers(new Event("playbackSpeedEnabled", change));
  }
}
