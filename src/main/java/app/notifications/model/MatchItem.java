/*
 * Row model for a match, held as a home string and an away string, with view type 2. It equals
 * another MatchItem when both strings match, nulls included.
 */
package app.notifications.model;

import java.util.Objects;

public class MatchItem extends NotificationItem {
    private String away;
    private String home;

    public MatchItem(String home, String away) {
        super(2);
        this.home = home;
        this.away = away;
    }

    public String getHome() {
        return this.home;
    }

    public String getAway() {
        return this.away;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (MatchItem.class != obj.getClass()) {
            return false;
        }
        MatchItem matchItem = (MatchItem) obj;
        if (!Objects.equals(this.home, matchItem.home) || !Objects.equals(this.away, matchItem.away)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is 31 times the home hash plus the away hash, with nulls counted as 0. Example:
     * home "a" and away "b" give 97*31+98 = 3105.
     */
    public int hashCode() {
        String home = this.home;
        int awayHash = 0;
        int result = (home != null ? home.hashCode() : 0) * 31;
        String away = this.away;
        if (away != null) {
            awayHash = away.hashCode();
        }
        return result + awayHash;
    }
}
