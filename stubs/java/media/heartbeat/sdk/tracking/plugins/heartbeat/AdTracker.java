// Stand-in for the Adobe media heartbeat SDK's ad tracker (not served): keeps its settings; the
// heartbeats are recorded by HeartbeatTracker.
package media.heartbeat.sdk.tracking.plugins.heartbeat;

import media.heartbeat.sdk.core.plugin.TrackerModule;

public class AdTracker extends TrackerModule {
    private final AdTrackerListener listener;
    private AdTrackerConfig config;

    public AdTracker(AdTrackerListener listener) {
        this.listener = listener;
    }

    public void configure(AdTrackerConfig config) {
        this.config = config;
    }

    public AdTrackerConfig getConfig() {
        return config;
    }
}
