package com.welravel.sportnews.feature.login.model.event;

import com.welravel.sportnews.feature.login.model.user.LoginUser;

import java.util.Set;

import app.bus.core.ValueMessage;

/**
 * Message that a user signed out. It stands for that user as analytics reports them: no longer
 * logged in, with the id, hash and packages they had.
 */
public class LogoutEvent extends ValueMessage implements LoginUser {
    private final String userId;
    private final String hash;
    private final Set<String> packages;

    public LogoutEvent(String userId, String hash, Set<String> packages) {
        this.userId = userId;
        this.hash = hash;
        this.packages = packages;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public String getHash() {
        return hash;
    }

    @Override
    public Set<String> getPackages() {
        return packages;
    }
}
