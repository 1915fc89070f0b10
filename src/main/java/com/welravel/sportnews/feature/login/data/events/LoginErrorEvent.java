/*
 * Event for a login response with a non-success HTTP status. postError builds one from the status
 * code and the failing-URL text, then posts it through the base event in a single step.
 */
package com.welravel.sportnews.feature.login.data.events;

import shared.core.app.network.events.BaseErrorEvent;

public final class LoginErrorEvent extends BaseErrorEvent {
    public LoginErrorEvent(int errorCode, String failingUrl) {
        super(errorCode, failingUrl);;
    }

    public static void postError(int errorCode, String failingUrl) {
        LoginErrorEvent errorEvent = new LoginErrorEvent(errorCode, failingUrl);

        errorEvent.post();
    }
}
