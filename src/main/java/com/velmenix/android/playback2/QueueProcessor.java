package com.velmenix.android.playback2;

import com.velmenix.android.collection.Logger;
import com.velmenix.android.markers.ItemQueue;
import com.velmenix.android.markers.RankedItem;

import java.util.Set;

/**
 * Implements a technique for feeding items into an {@link ItemQueue} and then consuming
 * them according to their positions. Items that are returned by {@link ItemQueue#peek(int)}
 * but that are invisible will be discarded, and not provided to the consumer.
 */
public abstract class QueueProcessor<T extends RankedItem> implements Playback {

    private static final String TAG = "com.velmenix.android.i2.c";

    protected ItemQueue<T> items = new ItemQueue<>();
    /**
     * Position used for peeking. It is -2 before startPlayback, -1 after onContentChanged and
     * Integer.MAX_VALUE after finish.
     */
    private int index = -2;

    /**
     * Discards invisible items reachable at the current index and returns true as soon as a
     * visible one is at the head, leaving it queued. Returns false once nothing is reachable.
     */
    private boolean drainQueue() {
        T next = items.peek(index);
        while (next != null) {
            if (next.isVisible()) {
                return true;
            } else {
                // The subclass is notified while the item is still in the queue.
                onItemRemoved(next);
                items.remove(next);
            }
            // Peek again, because the next reachable item may also be invisible.
            next = items.peek(index);
        }
        return false;
    }

    /**
     * As the processor tries to move to the next item in the queue, it only looks for items
     * that are marked visible -- as additional items get added to the queue, it will look ahead
     * to see if any additional items appear, but it will remove and discard any invisible items.
     */
    @Override
    public boolean advanceTo(int i) {
        index = i;
        return drainQueue();
    }

    @Override
    public boolean startPlayback() {
        Logger.debug(TAG, "onInitialPlay");
        // Always restarts from position 0, whatever advanceTo set earlier.
        index = 0;
        return drainQueue();
    }

    @Override
    public boolean isPrefetched(int index) {
        // Always false here; a subclass that prefetches must override this.
        return false;
    }

    @Override
    public void playNext() {
        dequeueAndProcess();
    }

    /**
     * Dequeues the next item in the underlying collection, if it exists, and offers it to the
     * implementing subclass to perform immediate processing.
     * @return {@code false} if there was no item to dequeue, otherwise the result of
     * {@link QueueProcessor#onItemReady(RankedItem)}
     */
    @SuppressWarnings("WeakerAccess")
    protected boolean dequeueAndProcess() {
        // Visibility is not checked here, so an invisible item at this position is still offered
        // to onItemReady.
        final T item = items.peek(index);
        if (item == null) {
            return false;
        }
        // The item leaves the queue before it is offered, whatever onItemReady returns.
        items.remove(item);
        return onItemReady(item);
    }

    @Override
    public boolean finish() {
        // past every position, so all remaining items are reached
        index = Integer.MAX_VALUE;
        return drainQueue();
    }

    @Override
    public Set<Integer> getPendingIndices() {
        return items.pendingIndices();
    }

    @Override
    public boolean onContentChanged() {
        // Queued items are dropped without onItemRemoved being called. The position stays at -1
        // until the next startPlayback or advanceTo.
        index = -1;
        items.clear();
        return false;
    }

    /**
     * Notifies the implementing subclass that an item was removed from the processing.
     * @param t the removed item
     */
    protected abstract void onItemRemoved(T t);

    @Override
    public boolean isReady(int index) {
        return false;
    }

    /**
     * Offers the item to the implementing subclass for processing. If the implementing
     * subclass is unable to process the item at the present time, it may return `false`,
     * and it can later be dequeued and processed through the {@link QueueProcessor#playNext()}
     * method.
     * @param item the item to be processed
     * @return whether or not all processing on the item has been completed
     */
    protected abstract boolean onItemReady(T item);
}
