/*
 * Row model for a channel setting, holding a title, a subtitle, a set of channel strings and
 * starred, muted and pinned flags, all set in the constructor. equals and hashCode both use all
 * six fields, so two rows with the same values are interchangeable in hash-based collections.
 */
package app.notifications.model;

import java.util.Objects;
import java.util.Set;

public class ChannelSettingsItem extends NotificationItem {
    private Set<String> channels;
    private boolean muted;
    private boolean pinned;
    private boolean starred;
    private String subtitle;
    private String title;

    public ChannelSettingsItem(String title, String subtitle, Set<String> channels, boolean starred, boolean muted, boolean pinned) {
        // View type 0 selects NotificationViewHolderFactory in NotificationsModule, which builds
        // the holder NotificationsAdapter casts when it hides this row's divider.
        super(0);
        this.title = title;
        this.subtitle = subtitle;
        this.channels = channels;
        this.starred = starred;
        this.muted = muted;
        this.pinned = pinned;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public Set<String> getChannels() {
        return this.channels;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // This compares exact classes, so an instance of a subclass is never equal to this one.
        if (ChannelSettingsItem.class != obj.getClass()) {
            return false;
        }
        ChannelSettingsItem channelSettingsItem = (ChannelSettingsItem) obj;
        if (this.muted != channelSettingsItem.muted) {
            return false;
        }
        if (this.starred != channelSettingsItem.starred) {
            return false;
        }
        if (this.pinned != channelSettingsItem.pinned) {
            return false;
        }
        if (!Objects.equals(this.title, channelSettingsItem.title)) {
            return false;
        }
        if (!Objects.equals(this.subtitle, channelSettingsItem.subtitle)) {
            return false;
        }
        // Set equality ignores element order, so two sets holding the same channels match.
        return Objects.equals(this.channels, channelSettingsItem.channels);
    }

    public boolean isStarred() {
        return this.starred;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    /**
     * Folds muted, title, subtitle, channels, starred and pinned in that order, multiplying by 31
     * between steps. Null fields add 0, and int overflow wraps. Example: with only muted true, the
     * running value goes 31, 961, 29791, 923521, then 28629151.
     */
    public int hashCode() {
        int channelsHash = 0;
        int mutedHash = (this.muted ? 1 : 0) * 31;
        String title = this.title;
        int result = (mutedHash + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        int withSubtitle = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        Set<String> channels = this.channels;
        if (channels != null) {
            channelsHash = channels.hashCode();
        }
        return ((((withSubtitle + channelsHash) * 31) + (this.starred ? 1 : 0)) * 31) + (this.pinned ? 1 : 0);
    }
}
