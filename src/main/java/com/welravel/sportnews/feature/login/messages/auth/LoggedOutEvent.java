package com.welravel.sportnews.feature.login.messages.auth;

import com.welravel.sportnews.feature.login.JwtLoginSession;

import app.bus.core.ValueMessage;

/**
 * Posted on sign-out, before the session is logged out.
 */
public class LoggedOutEvent extends ValueMessage {
    private final JwtLoginSession session;

    public LoggedOutEvent(JwtLoginSession session) {
        this.session = session;
    }
}
