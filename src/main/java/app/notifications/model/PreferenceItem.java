/*
 * Row model with a title, a subtitle and enabled and highlighted flags, all set once in the
 * constructor. equals and hashCode use all four fields, and only an exact PreferenceItem can be
 * equal to another.
 */
package app.notifications.model;

import java.util.Objects;

/**
 * The master push switch: view type 5 maps to NotificationMasterToggleViewHolderFactory.
 */
public class PreferenceItem extends NotificationItem {
    private boolean enabled;
    private boolean highlighted;
    private String subtitle;
    private String title;

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (PreferenceItem.class != obj.getClass()) {
            return false;
        }
        PreferenceItem preferenceItem = (PreferenceItem) obj;
        if (this.enabled != preferenceItem.enabled) {
            return false;
        }
        if (this.highlighted != preferenceItem.highlighted) {
            return false;
        }
        if (!Objects.equals(this.title, preferenceItem.title)) {
            return false;
        }
        return Objects.equals(this.subtitle, preferenceItem.subtitle);
    }

    /**
     * Folds enabled, title, subtitle and highlighted in that order, with 31 as the multiplier;
     * nulls add 0. highlightedHash starts at 1 and drops to 0 when the item is not highlighted.
     * Example: enabled and highlighted with null strings gives 31, 961, 29791, then 29792.
     */
    public int hashCode() {
        int highlightedHash = 1;
        int enabledHash = (this.enabled ? 1 : 0) * 31;
        String title = this.title;
        int subtitleHash = 0;
        int result = (enabledHash + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        if (subtitle != null) {
            subtitleHash = subtitle.hashCode();
        }
        int withSubtitle = (result + subtitleHash) * 31;
        if (!this.highlighted) {
            highlightedHash = 0;
        }
        return withSubtitle + highlightedHash;
    }

    /**
     * A highlighted item's switch can be toggled; a plain one shows it disabled.
     */
    public PreferenceItem(String title, String subtitle, boolean enabled, boolean highlighted) {
        // Type 5 is fixed here, so every PreferenceItem renders with the same holder factory
        // whatever its flags.
        super(5);
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.highlighted = highlighted;
    }
}
