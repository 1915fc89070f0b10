package com.velmenix.android.playback2;

import com.velmenix.android.Controllable;
import com.velmenix.android.player.Player;

import java.util.Set;

/**
 * A playback sequence whose items are addressed by integer index. It also carries the Lifecycle
 * hooks and is driven through a Player session.
 */
public interface Playback extends Lifecycle, Controllable {

    /**
     * Advances the playback sequence up to a certain index.
     * @param index the index to advance to
     */
    boolean advanceTo(int index);

    boolean startPlayback();

    /**
     * If everything in the playback is handled asynchronously, this method
     * does not have to do anything. If there are synchronous steps in processing,
     * however, this method can perform those steps.
     */
    void playNext();

    /**
     * Finishes processing for all pending items.
     */
    boolean finish();

    /**
     * These are the indices of items that are still queued and not yet processed.
     */
    Set<Integer> getPendingIndices();

    boolean isPrefetched(int index);

    /**
     * Called when a piece of content completes. Since we are not guaranteed to have a
     * {@link Playback#playNext()} call before {@link Playback#startPlayback()} for a subsequent
     * piece of content we need a hook when a piece of content completes so we can reset ourselves
     * internally.
     * @return {@code true} if processing is complete for the queue, {@code false} otherwise.
     */
    boolean onContentChanged();

    Player getSession();

    boolean isActive();

    /**
     * Reports whether the item at the given index can be played now.
     */
    boolean isReady(int index);

}
