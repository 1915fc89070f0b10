/*
 * Runs repeating tasks on a main or a background Android Handler, keyed by string id. The map
 * holds the current wrapper runnable for each id. Each wrapper runs the task and then re-posts
 * itself only while it is still in the map, so cancel stops it by removing the entry and dropping
 * pending posts. Every method locks this instance, and so does each wrapper before it re-posts, so
 * a check never overlaps a schedule or cancel.
 */
package app.scheduler;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public final class HandlerTaskQueue {

    /**
     * An entry's presence is the signal to keep repeating. Removing it stops a wrapper even when
     * that wrapper is in the middle of a run.
     */
    private final Map<String, Runnable> runnables = new HashMap<>();

    private final Handler mainHandler;
    private final Handler backgroundHandler;

    public HandlerTaskQueue(Handler mainHandler, Handler backgroundHandler) {
        this.mainHandler = mainHandler;
        this.backgroundHandler = backgroundHandler;
    }

    /**
     * Returns true only when the id had a task. Pending posts are removed from both handlers
     * because the map does not record which one the task was posted to.
     */
    public synchronized boolean cancel(String id) {
        Runnable runnable = runnables.remove(id);
        if(runnable != null) {
            mainHandler.removeCallbacks(runnable);
            backgroundHandler.removeCallbacks(runnable);
            return true;
        }
        return false;
    }

    // The posted runnable re-posts itself after each run, so the task repeats until it is cancelled.
    public synchronized String scheduleOnMain(String id, final Runnable runnable, long firstRunDelay, final long subRunDelay) {
        // Rescheduling an id replaces its old task. The old wrapper leaves the map, so it will not
        // post itself again.
        cancel(id);
        Runnable started = new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    synchronized (HandlerTaskQueue.this) {
                        // containsValue compares by identity here, since the anonymous wrapper
                        // does not override equals. It scans every entry.
                        if (runnables.containsValue(this)) {
                            mainHandler.postDelayed(this, subRunDelay);
                        }
                    }
                }
            }
        };
        // Posting before put is harmless: a wrapper that runs at once must take this lock to check
        // the map, and it waits until put is done. With firstRunDelay 0 and subRunDelay 30000, the
        // task runs at once and then again 30 s after each run ends.
        mainHandler.postDelayed(started, firstRunDelay);
        this.runnables.put(id, started);
        return id;
    }

    /**
     * Same as scheduleOnMain, but the task is posted and re-posted on the background handler.
     */
    public synchronized String scheduleOnBackground(String id, final Runnable runnable, long firstRunDelay, final long subRunDelay) {
        cancel(id);
        Runnable started = new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    synchronized (HandlerTaskQueue.this) {
                        if (runnables.containsValue(this)) {
                            backgroundHandler.postDelayed(this, subRunDelay);
                        }
                    }
                }
            }
        };
        backgroundHandler.postDelayed(started, firstRunDelay);
        this.runnables.put(id, started);
        return id;
    }

}
