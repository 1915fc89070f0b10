/*
 * Read-only view of an authenticated session: its token, its scope names and whether it has
 * expired.
 */
package com.welravel.sportnews.feature.login.data.api;

import java.util.Set;

public interface UserSession {
    Set<String> getScopes();
    String getToken();

    boolean isExpired();
}
