// Part of the Adobe media heartbeat SDK (not served; MediaHeartbeat itself is in src): a check a
// command's rule makes on the command's context.
package media.heartbeat;

public interface Condition {
    boolean call(Object param);
}
