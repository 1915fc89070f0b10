/*
 * Tracks a requested speed and a user speed and holds a Player at normal speed during ad pods.
 * setPlaybackSpeed rounds and stores the request, then announces it through PlaybackSpeedNotifier
 * to observers added with addObserver. As an Observer of ad events, update sets the player to 1
 * when a pod starts and restores getPlaybackSpeed when it completes. setAdConfig must come before
 * getPlaybackSpeed or setPlaybackSpeed, which read the config, and update does nothing until both
 * the config and the player are set.
 */
package com.velmenix.android.playback;

import com.velmenix.android.Event;
import com.velmenix.android.collection.Logger;
import com.velmenix.android.dash.manifest.player.Player;

import java.util.Observable;
import java.util.Observer;

public class PlaybackSpeedController implements Observer {
  /**
   * Log cat tag.
   */
  private static final String TAG = PlaybackSpeedController.class.getSimpleName();
  private float userSpeed = 1;
  /**
   * -1 marks no request; isValidSpeed rejects it so getPlaybackSpeed falls through to userSpeed.
   */
  private float requestedSpeed = -1f;
  private PlaybackSpeedNotifier notifier = new PlaybackSpeedNotifier();
  private Player player;
  private AdPlaybackConfig adConfig;

  private boolean isSpeedOutOfRange(float speed) {
    final float MIN_SPEED = 0.5f;
    final float MAX_SPEED = 2.0f;

    boolean speedOutOfRange = speed < MIN_SPEED || speed > MAX_SPEED;
    if (speedOutOfRange) {
      Logger.error(TAG, String.format("Playback speed  %.2f is out of range: [ %.2f, %.2f].",
          speed, MIN_SPEED, MAX_SPEED));
    }
    return speedOutOfRange;
  }

  private boolean isValidSpeed(float speed) {
    // Example: 2.5 fails the range check and logs an error, while -1 is rejected without logging.
    boolean isBadSpeed = (Float.compare(speed, -1f) == 0) || isSpeedOutOfRange(speed);
    return !isBadSpeed;
  }

  public PlaybackSpeedController() {
  }

  public void addObserver(Observer observer) {
    notifier.addObserver(observer);
  }

  public void removeObservers() {
    notifier.deleteObservers();
  }

  /**
   * With any ad position allowed the speed stays at 1; otherwise a valid request wins, e.g.
   * request -1 and user 1.5 gives 1.5, and neither valid gives 1.
   */
  public float getPlaybackSpeed() {
    if (adConfig.hasAdBreak()) {
      return 1;
    }
    if (isValidSpeed(requestedSpeed)) {
      return requestedSpeed;
    }
    if (isValidSpeed(userSpeed)) {
      return userSpeed;
    }
    return 1;
  }

  public void setPlaybackSpeed(float speed) {
    // The request is stored and announced even during ad breaks; this flag tells observers whether
    // to apply it.
    boolean changePlaybackSpeed = !adConfig.hasAdBreak();
    speed = SpeedMath.round(speed, 2);
    requestedSpeed = speed;
    PlaybackSpeedChange change = new PlaybackSpeedChange(speed, changePlaybackSpeed);
    notifier.notifySpeedEnabled(change);
  }

  public void setUserSpeed(float speed) {
    boolean isBadSpeed = Float.compare(speed, -1f) == 0;
    if (isBadSpeed) {
      userSpeed = speed;
    } else {
      // -1 is kept as the unset marker; any other value is clamped, so 3 is stored as 2.
      userSpeed = SpeedMath.clamp(speed, 0.5f, 2f);
    }
  }

  public void setPlayer(Player player) {
    this.player = player;
  }

  public void setAdConfig(AdPlaybackConfig adConfig) {
    this.adConfig = adConfig;
  }

  @Override
  public void update(Observable observable, Object data) {
    if (adConfig == null || !adConfig.isEnabled())
      return;
    if (player == null) {
      return;
    }
    String eventType = Event.getEventName(data);
    boolean isAdAboutToPlay = "adPodStarted".equals(eventType);
    if (isAdAboutToPlay) {
      player.setPlaybackSpeed(1);

    } else {
      boolean isAdCompleted = "adPodCompleted".equals(eventType);
      if (isAdCompleted) {
        player.setPlaybackSpeed(getPlaybackSpeed());
      }
    }
  }
}
