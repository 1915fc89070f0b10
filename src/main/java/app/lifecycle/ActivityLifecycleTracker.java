/*
 * Turns Android activity lifecycle callbacks into foreground and background signals for a list of
 * listeners. A pause or stop is not reported at once: each schedules a check on the handler 500 ms
 * later, and a resume or start in that window cancels it, so moving between activities does not
 * look like leaving the app. inForeground, paused and startedCount carry state between the
 * callbacks and the delayed checks. The copy-on-write listener list lets listeners be added or
 * removed while a dispatch loop iterates over a snapshot.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import app.logging.LogLevel;
import app.logging.LogMessageEvent;

import ratings.prompt.config.ForegroundNotificationProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ForegroundNotificationProvider {

    public interface ActivityLifecycleListener {
        void onActivityPaused(Activity activity);
        void onActivityResumed(Activity activity);
        void onActivityStarted(Activity activity);
        void onFirstStarted(Activity activity);
        void onDelayedPause();
        void onReturnedToForeground(Activity activity);
        void onStillStopped();
    }

    public static final String TAG = ActivityLifecycleTracker.class.getName();

    /**
     * Starts true, so the first resume after launch is not reported as a return to the foreground.
     */
    boolean inForeground = true;
    boolean paused = false;
    /**
     * Number of activities that are started but not yet stopped; it drives onFirstStarted at 1 and
     * onStillStopped at 0.
     */
    int startedCount;

    protected final Handler handler;
    /**
     * Pending delayed checks, kept so that a later callback can cancel them with removeCallbacks;
     * each is null when nothing is pending.
     */
    protected Runnable pauseCallback;
    protected Runnable stopCallback;

    protected List<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Registration happens in the constructor, so callbacks can arrive as soon as it returns.
     */
    public ActivityLifecycleTracker(Application application, Handler handler) {
        this.handler = handler;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void removeLifecycleCallback(ActivityLifecycleListener callback) {
        listeners.remove(callback);
    }

    public void addLifecycleCallback(ActivityLifecycleListener callback) {
        listeners.add(callback);
    }

    /**
     * Runs 500 ms after the last pause; it reports only if no resume came in between and the app
     * was not already marked as in the background, then marks it so the next resume counts as a
     * return.
     */
    void dispatchPaused() {
        // we paused and didn't resume - consider us paused

        if (!inForeground) {
            return;
        }

        if (!paused) {
            return;
        }

        inForeground = false;

        for (ActivityLifecycleListener listener : listeners) {
            // Each listener call is wrapped, so an exception from one listener is logged and the
            // remaining listeners are still called.
            try {
                listener.onDelayedPause();
            } catch (Exception e) {
                LogMessageEvent.publishFormatted(LogLevel.ERROR, TAG, "onActivityPaused",
                        "Exception: %s", e.getMessage());

            }
        }
    }

    /**
     * Runs 500 ms after the last stop; for example, a single activity stopping takes startedCount
     * from 1 to 0, and if nothing starts within the delay every listener gets onStillStopped.
     */
    void dispatchStillStopped() {

        if (startedCount > 0) {
            // in the meanwhile, we started an Activity
            return;
        }

        for (ActivityLifecycleListener listener : listeners) {
            try {
                listener.onStillStopped();
            } catch (Exception e) {
                LogMessageEvent.publishFormatted(LogLevel.ERROR, TAG, "stillStoppedCheck",
                        "Exception: %s", e.getMessage());
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Delay the pause dispatch so that a quick resume can cancel it.

        paused = true;

        // Cancelling the earlier check means two pauses in a row lead to one dispatchPaused, 500
        // ms after the second.
        if (pauseCallback != null) {
            handler.removeCallbacks(pauseCallback);
            pauseCallback = null;
        }

        for (ActivityLifecycleListener listener : listeners) {
            listener.onActivityPaused(activity);
        }

        // The Runnable is stored before it is posted, so removeCallbacks can later match the same
        // instance.
        handler.postDelayed(pauseCallback = this::dispatchPaused, 500);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;

        // Read before inForeground is reset; it is true only if dispatchPaused ran, meaning the
        // app stayed paused for longer than 500 ms.
        boolean returning = !inForeground;
        inForeground = true;

        if (pauseCallback != null) {
            handler.removeCallbacks(pauseCallback);
            pauseCallback = null;
        }

        for (ActivityLifecycleListener listener : listeners) {
            listener.onActivityResumed(activity);
        }

        if (returning) {
            for (ActivityLifecycleListener listener : listeners) {
                try {
                    listener.onReturnedToForeground(activity);
                } catch (Exception e) {
                    LogMessageEvent.publishFormatted(LogLevel.ERROR, TAG, "onActivityResumed",
                            "Exception: %s", e.getMessage());
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount += 1;

        if (stopCallback != null) {
            handler.removeCallbacks(stopCallback);
            stopCallback = null;
        }

        for (ActivityLifecycleListener listener : listeners) {
            listener.onActivityStarted(activity);
        }

        // Counting up from zero, the count is 1 only when no other activity is started, as on
        // launch or when coming back after all activities stopped; an activity opened over a
        // started one brings it to 2 and is not reported.
        if (startedCount == 1) {
            for (ActivityLifecycleListener listener : listeners) {
                try {
                    listener.onFirstStarted(activity);
                } catch (Exception e) {
                    LogMessageEvent.publishFormatted(LogLevel.ERROR, TAG, "onActivityStarted",
                            "Exception: %s", e.getMessage());
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // No listener hears of a stop directly; only the delayed dispatchStillStopped reports it,
        // and only when the count is still zero.
        startedCount -= 1;

        if (stopCallback != null) {
            handler.removeCallbacks(stopCallback);
            stopCallback = null;
        }

        // This replaces any pending stop check, so a run of stops leads to one check, 500 ms after
        // the last of them.
        handler.postDelayed(stopCallback = this::dispatchStillStopped, 500);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

}
