/*
 * Event posted after a successful login response, holding the response body as the token.
 * postSuccess builds and posts the event in one step, and subscribers read the token back with
 * getToken.
 */
package com.welravel.sportnews.feature.login.data.events;

import shared.core.app.network.events.BaseEvent;

public final class LoginSuccessEvent extends BaseEvent {
    private final String token;

    public LoginSuccessEvent(String token) {
        this.token = token;
    }

    public static void postSuccess(String authToken) {
        LoginSuccessEvent successEvent = new LoginSuccessEvent(authToken);

        successEvent.post();
    }

    public String getToken() {
        return token;
    }
}
