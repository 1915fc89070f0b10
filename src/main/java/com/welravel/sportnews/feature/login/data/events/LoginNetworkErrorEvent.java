/*
 * Event for a login call that failed before any HTTP response arrived, carrying the throwable and
 * an optional failing URL. The constructor is package-private, so code outside this package can
 * create one only through postNetworkError.
 */
package com.welravel.sportnews.feature.login.data.events;

import shared.core.app.network.events.BaseNetworkErrorEvent;

public final class LoginNetworkErrorEvent extends BaseNetworkErrorEvent {
    LoginNetworkErrorEvent(Throwable throwable, String failingUrl) {
        super(throwable, failingUrl);
    }

    public static void postNetworkError(Throwable throwable, String failingUrl) {
        LoginNetworkErrorEvent networkErrorEvent = new LoginNetworkErrorEvent(throwable,
                failingUrl);

        networkErrorEvent.post();
    }
}
