/*
 * Builds and fires an article analytics event. create() makes a Builder holding the campaign,
 * sport analytics, navigation and tracking flag, and stores the AppBaseData callback on it.
 * Callers then set template variables through the inherited setters and call build(). build()
 * constructs the tracker and at once hands it to the builder's track(), so building and sending
 * are one step, once per build() call. The tracker keeps its builder and asks it for its event
 * name.
 */
package app.analytics.article;

import app.tracking.model.AppBaseData;
import app.analytics.article.base.AnalyticsTrackerBase;
import com.welravel.sportnews.feature.login.model.user.LoginUser;

public class ArticleAnalyticsTracker extends AnalyticsTrackerBase implements AnalyticsUserProvider {

    private final LoginUser profile;

    public static ArticleAnalyticsTracker.Builder create(
            String campaign,
            AppBaseData callback,
            BaseSportAnalytics sportAnalyticsCallback,
            NavigationAnalytics navigation,
            boolean enableTracking) {
        ArticleAnalyticsTracker.Builder builder = new ArticleAnalyticsTracker.Builder(campaign, sportAnalyticsCallback, navigation, enableTracking);
        builder.setCallback(callback);
        return builder;
    }

    @Override
    public LoginUser getLoginUser() {
        return profile;
    }

    @Override
    public void setAppBaseData(AppBaseData appBaseData) {
        builder.track(this);
    }

    @Override
    public String getEventName() {
        // The tracker is a TrackableEvent through its base class, so getPageName takes its first
        // branch and reads the "waSky.page.pageName" entry from getData().
        return builder.getPageName(this);
    }

    public static class Builder extends AnalyticsEventBuilder {

        private final NavigationAnalytics navigationAnalytics;
        private LoginUser loginProfile;

        @Override
        public ArticleAnalyticsTracker build() {
            ArticleAnalyticsTracker analyticsTracker = new ArticleAnalyticsTracker(loginProfile, this, navigationAnalytics);
            analyticsTracker.setAppBaseData(callback);
            return analyticsTracker;
        }

        private Builder(String campaign, BaseSportAnalytics sportAnalyticsCallback, NavigationAnalytics navigationAnalytics, boolean tracking) {
            super(campaign, sportAnalyticsCallback, tracking);
            this.navigationAnalytics = navigationAnalytics;
        }
    }

    private ArticleAnalyticsTracker(LoginUser loginProfile, Builder builder, NavigationAnalytics navigationAnalytics) {
        super(builder, navigationAnalytics);
        this.profile = loginProfile;
    }
}
