// Part of the Adobe media heartbeat SDK (not served): one command's context, the values the public
// call put in, the command's id and whether a handler dropped the rest of the command.
package media.heartbeat;

import java.util.HashMap;
import java.util.Map;

public class contextQueue {
    private final Map<String, Object> values = new HashMap<>();
    private int id = -1;
    private boolean dropped;

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public int getId() {
        return id;
    }

    void setId(int id) {
        this.id = id;
    }

    /**
     * The command's remaining handlers (and the follow-up handler) are skipped.
     */
    public void drop() {
        dropped = true;
    }

    boolean isDropped() {
        return dropped;
    }
}
