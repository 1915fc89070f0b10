/*
 * Sends a name and PIN to the login endpoint without blocking. The outcome is never returned to
 * the caller; it reaches listeners only as an event posted from the callback.
 */
package com.welravel.sportnews.feature.login.data.api;

import com.welravel.sportnews.feature.login.data.events.LoginCallback;

import retrofit2.Call;

public class LoginRepository {
    private final LoginService service;

    public LoginRepository(LoginService service) {
        this.service = service;
    }

    public void login(String name, String pin) {
        Call<String> call = service.login(name, pin);

        call.enqueue(new LoginCallback());
    }
}
