/*
 * Collects named analytics variables for one event in a VariableStore, whose enable flag comes
 * from the constructor. Each setter writes one or two variables and returns this, so calls chain.
 * Subclasses supply build(), which creates the message, and track(), which handles the finished
 * event. The callback and sport analytics objects are kept for those subclasses to read.
 */
package app.analytics.article.base;

import app.tracking.model.AnalyticsMessage;
import app.tracking.model.AppBaseData;
import app.analytics.events.TrackableEvent;
import app.analytics.article.BaseSportAnalytics;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.KeyFormatter;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.VariableStore;

public abstract class AnalyticsBuilder {
    /**
     * Null until setCallback is called; the subclasses' build() passes it to the new event, so set
     * it before building.
     */
    protected AppBaseData callback;
    /**
     * Holds the sport analytics object given as sportAnalyticsCallback, fixed at construction.
     */
    protected final BaseSportAnalytics navigation;
    /**
     * Created once per builder, so variables set earlier stay in place for every later build() on
     * the same builder.
     */
    protected VariableStore template;

    public AnalyticsBuilder(String campaign, BaseSportAnalytics sportAnalyticsCallback, boolean enableTracking) {
        this.navigation = sportAnalyticsCallback;
        this.template = new VariableStore(enableTracking);
    }

    /**
     * Each call writes two keys: the raw title, and under "sanitisedArticleTitle" the title as
     * returned by KeyFormatter.normalize.
     */
    public AnalyticsBuilder setArticleTitle(String articleTitle) {
        this.template.setVariable("articleTitle", articleTitle);
        this.template.setVariable("sanitisedArticleTitle", KeyFormatter.normalize(articleTitle));
        return this;
    }

    public AnalyticsBuilder setAuthor(String author) {
        // A null or empty author is stored as null, not as a blank: the template value "${author}"
        // then resolves to null and the hit leaves the key out (a removed variable would leave the
        // literal token). A previous author therefore does not linger on a reused builder either.
        if (author != null && !author.isEmpty())
            this.template.setVariable("author", author);
        else
            this.template.setVariable("author", null);
        return this;
    }

    public AnalyticsBuilder setChannel(String channel) {
        this.template.setVariable("channel", channel);
        return this;
    }

    public AnalyticsBuilder setCompetition(String competition) {
        this.template.setVariable("competition", competition);
        return this;
    }

    public AnalyticsBuilder setContentId(String contentId) {
        // The stored key is "contentID" with a capital ID, unlike the parameter name; templates
        // must use that spelling.
        this.template.setVariable("contentID", contentId);
        return this;
    }

    public AnalyticsBuilder setEventName(String eventName) {
        this.template.setVariable("eventName", eventName);
        return this;
    }

    public AnalyticsBuilder setFollowableSection(String followableSection) {
        this.template.setVariable("followableSection", followableSection);
        return this;
    }

    public String getPageName(AnalyticsMessage event) {
        // Trackable events are named by their page name, all others by their action
        if (event instanceof TrackableEvent)
            return (String) event.getData().get("waSky.page.pageName");
        // A missing key gives null; a value under the key that is not a String makes the cast
        // throw ClassCastException.
        return (String) event.getData().get("action");
    }

    public AnalyticsBuilder setLogInSource(String logInSource) {
        this.template.setVariable("logInSource", logInSource);
        return this;
    }

    public AnalyticsBuilder setMatchId(String matchId) {
        this.template.setVariable("matchId", matchId);
        return this;
    }

    public AnalyticsBuilder setMobileNotificationSetting(String mobileNotificationSetting) {
        this.template.setVariable("mobileNotificationSetting", mobileNotificationSetting);
        return this;
    }

    public AnalyticsBuilder setPlaybackMode(String playbackMode) {
        this.template.setVariable("playbackMode", playbackMode);
        return this;
    }

    public AnalyticsBuilder setCallback(AppBaseData callback) {
        this.callback = callback;
        return this;
    }

    public AnalyticsBuilder setShareMethod(String shareMethod) {
        this.template.setVariable("shareMethod", shareMethod);
        return this;
    }

    public AnalyticsBuilder setSportCategory(String sportCategory) {
        this.template.setVariable("sportCategory", sportCategory);
        return this;
    }

    public AnalyticsBuilder setTypeOfSport(String typeOfSport) {
        this.template.setVariable("typeOfSport", typeOfSport);
        return this;
    }

    public AnalyticsBuilder setVideoSubsection(String videoSubsection) {
        this.template.setVariable("videoSubsection", videoSubsection);
        return this;
    }

    public AnalyticsBuilder setVideoTitle(String videoTitle) {
        this.template.setVariable("videoTitle", videoTitle);
        return this;
    }

    public AnalyticsBuilder setVideoType(String videoType) {
        this.template.setVariable("videoType", videoType);
        return this;
    }

    /**
     * The generic return lets a caller holding only an AnalyticsBuilder, which every setter
     * returns, assign build() straight to the concrete event type; a wrong target type fails at
     * runtime with ClassCastException.
     */
    public abstract <T extends AnalyticsMessage> T build();
    /**
     * The shown events call this from setAppBaseData, which their builders invoke inside build().
     */
    public abstract void track(AnalyticsMessage event);
}
