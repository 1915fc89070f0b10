// Stand-in for the Adobe media heartbeat SDK's tracker module (not served): one of the trackers an
// EventSender reports for.
package media.heartbeat.sdk.core.plugin;

public abstract class TrackerModule {
    private boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
