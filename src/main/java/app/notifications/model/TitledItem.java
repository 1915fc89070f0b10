/*
 * Header row with a title and a subtitle, with view type 1. NotificationsAdapter hides the divider
 * of a channel row placed right before one. Equality needs both strings to match, nulls included.
 */
package app.notifications.model;

import java.util.Objects;

public class TitledItem extends NotificationItem {
    private String subtitle;
    private String title;

    public TitledItem(String title, String subtitle) {
        super(1);
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (TitledItem.class != obj.getClass()) {
            return false;
        }
        TitledItem titledItem = (TitledItem) obj;
        if (!Objects.equals(this.title, titledItem.title) || !Objects.equals(this.subtitle, titledItem.subtitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String title = this.title;
        int subtitleHash = 0;
        // The hash is 31 times the title hash plus the subtitle hash, with nulls counted as 0.
        // Example: title "a" with no subtitle gives 3007.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String subtitle = this.subtitle;
        if (subtitle != null) {
            subtitleHash = subtitle.hashCode();
        }
        return result + subtitleHash;
    }
}
