/*
 * Adapts a JwtLoginSession to UserSession. It reads the customer id hash as the token and the
 * subscription metadata as the scopes, both once in the constructor, so the token stays fixed
 * afterwards.
 */
package com.welravel.sportnews.feature.login.data.events;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.data.api.UserSession;

import java.util.Set;

import app.events.EventSubscriber;

public class LoginSession extends EventSubscriber implements UserSession {
    private final String token;
    private final Set<String> scopes;
    public LoginSession(JwtLoginSession session) {
        token = session.getCustomerIdHash();
        scopes = session.getSubscriptionMetaData();
    }

    @Override
    public Set<String> getScopes() {
        return scopes;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public boolean isExpired() {
        // Expiry is not tracked here; every call reports false.
        return false;
    }

    /**
     * Returns this same object, typed as UserSession.
     */
    public UserSession getSession() {
        return this;
    }
}
