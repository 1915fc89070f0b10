// Part of the Adobe media heartbeat SDK (not served): runs a handler once after a delay, on the
// main thread; a task can be cancelled, and reset cancels them all.
package media.heartbeat;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import media.heartbeat.sdk.core.Handler;
import media.heartbeat.sdk.core.Logger;

public class Scheduler {
    private final Logger logger;
    private final android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
    private final Set<Runnable> pending = new HashSet<>();

    public Scheduler(Logger logger) {
        this.logger = logger;
    }

    /**
     * Returns the task, for cancel.
     */
    public synchronized Object schedule(final Handler handler, long delayMillis) {
        final Runnable[] task = new Runnable[1];
        task[0] = () -> {
            synchronized (Scheduler.this) {
                if (!pending.remove(task[0])) {
                    return;
                }
            }
            handler.call(null);
        };
        pending.add(task[0]);
        mainHandler.postDelayed(task[0], delayMillis);
        return task[0];
    }

    public synchronized void cancel(Object task) {
        if (task instanceof Runnable && pending.remove(task)) {
            mainHandler.removeCallbacks((Runnable) task);
        }
    }

    public synchronized void reset() {
        for (Runnable task : pending) {
            mainHandler.removeCallbacks(task);
        }
        pending.clear();
    }
}
