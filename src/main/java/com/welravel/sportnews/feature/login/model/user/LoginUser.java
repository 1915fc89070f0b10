package com.welravel.sportnews.feature.login.model.user;

import java.util.Set;

/**
 * The user as analytics reports it: login status, the hashed customer id and the subscribed
 * packages.
 */
public interface LoginUser {
    boolean isLoggedIn();

    String getHash();

    Set<String> getPackages();
}
