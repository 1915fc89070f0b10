/*
 * Analytics message that can carry a LoginUser, which SportAnalytics prefers over its session when
 * it sets login variables. create makes a Builder and gives it the tracker data as its callback.
 * build constructs the event and calls setAppBaseData with that callback. That call runs the base
 * version and then has the builder track the event, so tracking happens inside build, before the
 * caller's post. The event name is the page name that the builder works out for this event.
 */
package app.analytics.article;

import app.analytics.events.BaseEvent;
import app.tracking.model.AppBaseData;
import com.welravel.sportnews.feature.login.model.user.LoginUser;

public class LoginAnalyticsEvent extends BaseEvent implements AnalyticsUserProvider {

    private final Builder builder;
    private final LoginUser loginUser;

    public static Builder create(String eventName, AppBaseData tracker, BaseSportAnalytics sportNewsAnalytics, boolean loggedIn) {
        Builder builder = new Builder(eventName, sportNewsAnalytics, loggedIn);
        builder.setCallback(tracker);
        return builder;
    }

    @Override
    public LoginUser getLoginUser() {
        return loginUser;
    }

    @Override
    public void setAppBaseData(AppBaseData appBaseData) {
        super.setAppBaseData(appBaseData);
        // Tracking happens here, so it runs during build, before the caller reaches post.
        builder.track(this);
    }

    @Override
    public String getEventName() {
        // The name is taken from the builder, not from the name given at create.
        return builder.getPageName(this);
    }

    private LoginAnalyticsEvent(LoginUser loginUser, Builder builder) {
        this.builder = builder;
        this.loginUser = loginUser;
    }

    public static class Builder extends AnalyticsEventBuilder {

        /**
         * Stays null unless setLoginUser is called, and then the session user is used instead.
         */
        private LoginUser loginUser;

        private Builder(String eventName, BaseSportAnalytics sportNewsAnalytics, boolean loggedIn) {
            super(eventName, sportNewsAnalytics, loggedIn);
        }

        @Override
        public LoginAnalyticsEvent build() {
            LoginAnalyticsEvent event = new LoginAnalyticsEvent(loginUser, this);
            // Handing over the callback starts tracking; see setAppBaseData.
            event.setAppBaseData(callback);
            return event;
        }

        public Builder setLoginUser(LoginUser loginUser) {
            this.loginUser = loginUser;
            return this;
        }
    }
}
