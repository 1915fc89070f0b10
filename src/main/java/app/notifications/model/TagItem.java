/*
 * Row model holding one tag string, with view type 4. It equals another TagItem whose tag is
 * equal.
 */
package app.notifications.model;

import java.util.Objects;

public class TagItem extends NotificationItem {
    private String tag;

    public TagItem(String tag) {
        super(4);
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (TagItem.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.tag, ((TagItem) obj).tag);
    }

    public int hashCode() {
        String tag = this.tag;
        // A null tag hashes to 0; otherwise the hash is the tag's own String hash, which keeps it
        // consistent with equals.
        return tag != null ? tag.hashCode() : 0;
    }
}
