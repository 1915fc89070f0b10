/*
 * A page hierarchy for analytics, named with the "sports" site name only when trackAsSport is
 * true; addSection and clearSections are overridden only to return this class, so calls chain.
 */
package app.analytics.article;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.PageHierarchy;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import java.util.Map;

public class NavigationAnalytics extends PageHierarchy {
    public NavigationAnalytics(boolean trackAsSport) {
        if (trackAsSport)
            setSiteName("sports");
    }

    @Override
    public NavigationAnalytics addSection(String section) {
        super.addSection(section);
        return this;
    }

    @Override
    public NavigationAnalytics clearSections() {
        super.clearSections();
        return this;
    }

    public void trackElement(NavigationElement navigationElement) {
        // Loads the element's combined analytics only when the element exists and its analytics
        // map is non-empty; otherwise the hierarchy is left as it was.
        if (navigationElement != null && navigationElement.getAnalytics() != null && navigationElement.getAnalytics().size() > 0)
            this.load((Map) navigationElement.getCombinedAnalytics());
    }
}
