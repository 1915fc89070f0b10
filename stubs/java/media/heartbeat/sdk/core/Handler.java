// Stand-in for the Adobe media heartbeat SDK's handler (media.heartbeat.sdk.*, not served): one
// step a command runs.
package media.heartbeat.sdk.core;

public interface Handler {
    Object call(Object param);
}
