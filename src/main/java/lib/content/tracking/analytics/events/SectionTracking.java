package lib.content.tracking.analytics.events;

import app.bus.core.ValueMessage;

/**
 * The section the user is in: its push tag ("ua_tag", empty when it has none), its title and
 * whether it is the default section. Posted sticky, so a subscriber that registers later still
 * learns the current section; BaseSportAnalytics tracks it.
 */
public class SectionTracking extends ValueMessage {
    private final String uaTag;
    private final String title;
    private final boolean isDefault;

    public SectionTracking(String uaTag, String title, boolean isDefault) {
        this.uaTag = uaTag;
        this.title = title;
        this.isDefault = isDefault;
    }

    public static void setCurrentSection(String uaTag, String title, boolean isDefault) {
        new SectionTracking(uaTag, title, isDefault).postSticky();
    }

    public String getUaTag() {
        return uaTag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
