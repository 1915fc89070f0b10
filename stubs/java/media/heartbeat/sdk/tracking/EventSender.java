// Stand-in for the Adobe media heartbeat SDK's event sender (not served): holds the modules it
// reports for; the heartbeats themselves are recorded by HeartbeatTracker, nothing is sent.
package media.heartbeat.sdk.tracking;

import java.util.ArrayList;
import java.util.List;

import media.heartbeat.sdk.core.plugin.TrackerModule;

public class EventSender {
    private final Reporter reporter;
    private final List<TrackerModule> modules;
    private EventSenderConfig config;
    private boolean destroyed;

    public EventSender(Reporter reporter, ArrayList<TrackerModule> modules) {
        this.reporter = reporter;
        this.modules = new ArrayList<>(modules);
    }

    public void configure(EventSenderConfig config) {
        this.config = config;
    }

    public void destroy() {
        destroyed = true;
        modules.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
