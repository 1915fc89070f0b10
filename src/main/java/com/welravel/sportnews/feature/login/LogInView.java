package com.welravel.sportnews.feature.login;

/**
 * Callbacks for the login outcome; showError takes a string resource id.
 */
public interface LogInView {
    void showError(int messageId);
    void onLoginSuccess();
}
