package com.velmenix.android.player;

import com.velmenix.android.PlayerController;
import com.velmenix.android.PlayerError;

/**
 * Player interface.
 * Subclasses can use BasePlayer for common functionality.
 * 
 */
public interface Player {
    
    /**
     * Get the state of the player.
     * @return
     */
    public PlayerController.State getState();
    
    /**
     * Get the last player error
     * @return
     */
    public PlayerError getError();

    /**
     * Prepare the player.
     */
    public void prepare();
    
    /**
     * Load the asset with a url.
     * The url will be launched directly on the player.
     * @param url
     */
    public void load(String url);
    
    /**
     * Can this video be seeked
     * @return
     */
    public boolean isSeekable();
    
    /**
     * Seek to a position in the video.
     * @param time
     */
    public void seekTo(int time);
    
    /**
     * Pause the player.
     */
    public void pause();
    
    /**
     * Stop the player.
     */
    public void stop();
    
    /**
     * Get the playhead timestamp.
     * @return
     */
    public int getCurrentTime();
    
    /**
     * Get the length of the video.
     * @return
     */
    public int getDuration();
    
    /**
     * Is the player buffering.
     * @return
     */
    public boolean isBuffering();
    
    /**
     * Is the player currently playing.
     * @return
     */
    public boolean isPlaying();
    
    /**
     * Set the volume of the player.
     * @param volume
     */
    public void setVolume(float volume);
    
    /**
     * Get the maximum buffered percentage as integer.
     * @return
     */
    public int getBufferedPercent();
    
    /**
     * Get the current position.
     * @return
     */
    public int getPosition();
}
