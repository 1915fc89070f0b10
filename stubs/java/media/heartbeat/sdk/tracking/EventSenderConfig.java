// Stand-in for the Adobe media heartbeat SDK's event sender settings (not served).
package media.heartbeat.sdk.tracking;

public class EventSenderConfig {
    public Boolean debugLogging = Boolean.FALSE;
}
