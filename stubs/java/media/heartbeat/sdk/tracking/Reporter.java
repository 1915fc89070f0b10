// Stand-in for the Adobe media heartbeat SDK's reporter delegate (not served).
package media.heartbeat.sdk.tracking;

public abstract class Reporter {
}
