// Stand-in for the Adobe media heartbeat SDK's player quality description (not served): the
// values the player reports (e.g. bitrate, startup time, frame rate, dropped frames).
package media.heartbeat.sdk.tracking.plugins.player;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PlayerInfo {
    private final Map<String, Object> values;

    public PlayerInfo(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
