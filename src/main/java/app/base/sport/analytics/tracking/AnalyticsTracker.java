package app.base.sport.analytics.tracking;

import lib.content.tracking.analytics.events.SectionTracking;

/**
 * Tracks the section chosen from a menu: its push tag (empty when it has none), its title and
 * whether it is the default section, as the tab pager does through SectionTracking.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void trackEvent(String uaTag, String title, boolean isDefault) {
        SectionTracking.setCurrentSection(uaTag, title, isDefault);
    }
}
