package com.velmenix.android.player;

import android.os.Handler;
import android.os.Message;

import com.velmenix.android.PlayerNotification;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Player that uses a Timer to get playhead positions.
 * 
 */
public abstract class TimerBasedPlayer extends BasePlayer {

    protected Timer timer = null;

    /**
     * A Handler made with no arguments binds to the Looper of the thread that builds the player.
     * Timer ticks are sent through it to that thread.
     */
    private final Handler handler = new TimerHandler(this);

    /**
     * Handler on a thread, shouldn't leak.
     */
    private static class TimerHandler extends Handler {

        /**
         * Held weakly so that pending messages do not keep a discarded player alive.
         */
        private WeakReference<TimerBasedPlayer> playerRef;
        private int lastPosition = -1;

        public TimerHandler(TimerBasedPlayer player) {
            this.playerRef = new WeakReference<TimerBasedPlayer>(player);
        }

        @Override
        public void handleMessage(Message m) {
            final TimerBasedPlayer player = playerRef.get();
            // The player has been garbage-collected; drop the tick.
            if (player == null) { return; }
            if (lastPosition == player.getCurrentTime() || !player.isReady()) { return; }
            lastPosition = player.getCurrentTime();
            player.notifyTimeChanged();
        }

    }

    /**
     * Notify time has changed.
     */
    protected void notifyTimeChanged() {
        this.setChanged();
        this.notifyObservers(new PlayerNotification("timeChanged"));
    }

    /**
     * Start timer for sending playback updates based on ms (250ms / 4 times a second.)
     */
    protected void startTimer() {
        // Cancels any running timer first, so only one timer ever sends ticks.
        if (timer != null) {
            stopTimer();
        }
        timer = new Timer();
        // First tick right away, then every 250 ms.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 250);
    }

    /**
     * Stop timing handled by this class.
     */
    protected void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Cleared so that startTimer and stopTimer can be called again in any order.
            timer = null;
        }
    }

}
