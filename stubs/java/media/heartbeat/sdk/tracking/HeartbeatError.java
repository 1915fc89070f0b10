// Stand-in for the Adobe media heartbeat SDK's error (not served): where it came from and why.
package media.heartbeat.sdk.tracking;

public class HeartbeatError {
    private final String source;
    private final String message;

    public HeartbeatError(String source, String message) {
        this.source = source;
        this.message = message;
    }

    public String getSource() {
        return source;
    }

    public String getMessage() {
        return message;
    }
}
