/*
 * The login screen brackets event delivery with attach and detach, and login submits the
 * credentials.
 */
package com.welravel.sportnews.feature.login;

public interface LogInPresenter {
    void attach();
    void detach();
    void login(String username, String pin);
}
