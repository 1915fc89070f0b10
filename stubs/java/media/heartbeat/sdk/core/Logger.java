// Stand-in for the Adobe media heartbeat SDK's logger (not served): writes to the Android log
// while enabled.
package media.heartbeat.sdk.core;

import android.util.Log;

public class Logger {
    private boolean enabled;

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public void trace(String tag, String message) {
        if (enabled) Log.v(tag, message);
    }

    public void debug(String tag, String message) {
        if (enabled) Log.d(tag, message);
    }

    public void warn(String tag, String message) {
        if (enabled) Log.w(tag, message);
    }

    public void error(String tag, String message) {
        if (enabled) Log.e(tag, message);
    }
}
