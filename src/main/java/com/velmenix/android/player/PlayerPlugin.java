package com.velmenix.android.player;

import java.util.Set;

/**
 * Use this to create players capable of playing a certain media type.
 * 
 */
public interface PlayerPlugin {

    /**
     * Return supported formats.
     *
     * @return Set<String>
     */
    Set<String> getSupportedFormats();

    /**
     * Return a player.
     *
     * @return Player
     */
    StreamPlayer createDefaultPlayer();

    /**
     * Return a player.
     */
    TimerBasedPlayer createPlayer();

    /**
     * Return priority.
     *
     * @return int
     */
    int priority();

    /**
     * Say if we are live.
     *
     * @return true if live, false otherwise
     */
    boolean isLive();

}
