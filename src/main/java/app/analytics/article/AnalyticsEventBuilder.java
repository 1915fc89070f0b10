/*
 * Abstract fluent builder that writes page and event variables into the inherited template store,
 * then hands the finished message to the inherited navigation tracker under the event name given
 * at construction. Each setter writes one key and returns this, so calls can be chained.
 * setTracking swaps in a new VariableStore, which drops every variable set before it, so it must
 * be the first call on a builder. track sends the event name, the current template and the message
 * to navigation.
 */
package app.analytics.article;

import app.analytics.article.base.AnalyticsBuilder;
import app.tracking.model.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.VariableStore;

public abstract class AnalyticsEventBuilder extends AnalyticsBuilder {

    /**
     * Kept here as well as passed to super, because track needs it when it posts.
     */
    private final String eventName;

    public AnalyticsEventBuilder(String eventName, BaseSportAnalytics analytics, boolean loggedIn) {
        super(eventName, analytics, loggedIn);
        this.eventName = eventName;
    }

    public AnalyticsEventBuilder setAction(String action) {
        template.setVariable("action", action);
        return this;
    }

    public AnalyticsEventBuilder setAwayTeam(String awayTeams) {
        template.setVariable("awayTeam", awayTeams);
        return this;
    }

    public AnalyticsEventBuilder setContentType(String sport) {
        template.setVariable("contentType", sport);
        return this;
    }

    public AnalyticsEventBuilder setHierarchy(String hierarchy) {
        template.setVariable("hierarchy", hierarchy);
        return this;
    }

    public AnalyticsEventBuilder setHomeTeam(String homeTeams) {
        template.setVariable("homeTeam", homeTeams);
        return this;
    }

    public AnalyticsEventBuilder setLevel1(String level1) {
        template.setVariable("level1", level1);
        return this;
    }

    public AnalyticsEventBuilder setLevel2(String level2) {
        template.setVariable("level2", level2);
        return this;
    }

    public AnalyticsEventBuilder setLevel3(String level3) {
        template.setVariable("level3", level3);
        return this;
    }

    public AnalyticsEventBuilder setLinkDetails(String link) {
        template.setVariable("linkDetails", link);
        return this;
    }

    public AnalyticsEventBuilder setPageName(String name) {
        template.setVariable("pageName", name);
        return this;
    }

    /**
     * The old template and its variables are replaced. For example, setPageName followed by
     * setTracking posts with no page name, which is why SportAnalytics calls setTracking first.
     */
    public AnalyticsEventBuilder setTracking(boolean track) {
        template = new VariableStore(track);
        return this;
    }

    @Override
    public void track(AnalyticsMessage message) {
        // The template passed is whichever store is current, so it includes the effect of any
        // earlier setTracking.
        navigation.track(eventName, template, message);
    }
}
